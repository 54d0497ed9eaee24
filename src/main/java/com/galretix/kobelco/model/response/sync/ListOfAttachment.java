/*
 * Carries one attachment entry: numeric ids and sizes, category and model labels, and free-text
 * details, all as public fields with matching getters and setters. Every accessor reads or writes
 * its field directly, so direct field access and the accessors are interchangeable, and nothing is
 * checked on the way in.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfAttachment {

	/**
	 * ArmLength and Capacity are whole numbers, so any fractional value has to be rounded or
	 * truncated before it is stored here.
	 */
	public int ArmLength;

	public int ProductCategoryId;

	public String ModelName;

	public int AttachmentId;

	public int Capacity;

	public String OtherDetails;

	/**
	 * ModelIds and ModelId are both Strings here with no parsing, so a list of ids stays as one
	 * unsplit text value.
	 */
	public String ModelIds;

	public String AttachmentName;

	public String ProductSubCategory;

	/**
	 * IsActive is an int in this class, so callers compare it against numbers rather than true or
	 * false; it reads 0 until set.
	 */
	public int IsActive;

	public String ModelId;

	public String ProductCategory;

	public int ProductSubCategoryId;

	public int getArmLength ()
	{
		return ArmLength;
	}

	public void setArmLength (int ArmLength)
	{
		this.ArmLength = ArmLength;
	}

	public int getProductCategoryId ()
	{
		return ProductCategoryId;
	}

	public void setProductCategoryId (int ProductCategoryId)
	{
		this.ProductCategoryId = ProductCategoryId;
	}

	public String getModelName ()
	{
		return ModelName;
	}

	public void setModelName (String ModelName)
	{
		this.ModelName = ModelName;
	}

	public int getAttachmentId ()
	{
		return AttachmentId;
	}

	public void setAttachmentId (int AttachmentId)
	{
		this.AttachmentId = AttachmentId;
	}

	public int getCapacity ()
	{
		return Capacity;
	}

	public void setCapacity (int Capacity)
	{
		this.Capacity = Capacity;
	}

	public String getOtherDetails ()
	{
		return OtherDetails;
	}

	public void setOtherDetails (String OtherDetails)
	{
		this.OtherDetails = OtherDetails;
	}

	public String getModelIds ()
	{
		return ModelIds;
	}

	public void setModelIds (String ModelIds)
	{
		this.ModelIds = ModelIds;
	}

	public String getAttachmentName ()
	{
		return AttachmentName;
	}

	public void setAttachmentName (String AttachmentName)
	{
		this.AttachmentName = AttachmentName;
	}

	public String getProductSubCategory ()
	{
		return ProductSubCategory;
	}

	public void setProductSubCategory (String ProductSubCategory)
	{
		this.ProductSubCategory = ProductSubCategory;
	}

	public int getIsActive ()
	{
		return IsActive;
	}

	public void setIsActive (int IsActive)
	{
		this.IsActive = IsActive;
	}

	public String getModelId ()
	{
		return ModelId;
	}

	public void setModelId (String ModelId)
	{
		this.ModelId = ModelId;
	}

	public String getProductCategory ()
	{
		return ProductCategory;
	}

	public void setProductCategory (String ProductCategory)
	{
		this.ProductCategory = ProductCategory;
	}

	public int getProductSubCategoryId ()
	{
		return ProductSubCategoryId;
	}

	public void setProductSubCategoryId (int ProductSubCategoryId)
	{
		this.ProductSubCategoryId = ProductSubCategoryId;
	}

}
