/*
 * Holds one part or attachment-part entry: ids, part and item names, category labels and quantity,
 * plus two lower-case fields, check and qty, alongside the rest. All fields are public and each
 * accessor reads or writes its field directly, so nothing is validated or converted.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfPart {

	/**
	 * LoginEmployeeId, ModelId, ModelIds and OtherDetails are typed Object, so they accept any
	 * value or null and need a type check before use; ModelId and ModelIds are Strings in
	 * ListOfAttachment.
	 */
	public Object LoginEmployeeId;

	/**
	 * Boolean here, unlike the int IsActive of ListOfAttachment.
	 */
	public boolean IsActive;

	public String PartNo;

	public int ProductCategoryId;

	public Object ModelId;

	public Object ModelIds;

	public int ItemId;

	public String ItemName;

	public String ProductSubCategory;

	public int ProductSubCategoryId;

	/**
	 * PartOrAttPart is free text and IsPartOrAttachmentId an int; nothing here keeps the two
	 * consistent.
	 */
	public String PartOrAttPart;

	public Object OtherDetails;

	/**
	 * PartQty is an int while qty below is a String; setting one does not change the other.
	 */
	public int PartQty;

	public int Id;

	public String PartName;

	public int IsPartOrAttachmentId;

	public String ProductCategory;

	/**
	 * A boolean that reads false until setCheck is called; no other member here reads it.
	 */
	public boolean check;

	/**
	 * Stored as given, so it may be null, empty or text that is not a number; parse it before any
	 * arithmetic.
	 */
	public String qty;

	public Object getLoginEmployeeId ()
	{
		return LoginEmployeeId;
	}

	public void setLoginEmployeeId (Object LoginEmployeeId)
	{
		this.LoginEmployeeId = LoginEmployeeId;
	}

	public boolean isActive ()
	{
		return IsActive;
	}

	public void setActive (boolean IsActive)
	{
		this.IsActive = IsActive;
	}

	public String getPartNo ()
	{
		return PartNo;
	}

	public void setPartNo (String PartNo)
	{
		this.PartNo = PartNo;
	}

	public int getProductCategoryId ()
	{
		return ProductCategoryId;
	}

	public void setProductCategoryId (int ProductCategoryId)
	{
		this.ProductCategoryId = ProductCategoryId;
	}

	public Object getModelId ()
	{
		return ModelId;
	}

	public void setModelId (Object ModelId)
	{
		this.ModelId = ModelId;
	}

	public Object getModelIds ()
	{
		return ModelIds;
	}

	public void setModelIds (Object ModelIds)
	{
		this.ModelIds = ModelIds;
	}

	public int getItemId ()
	{
		return ItemId;
	}

	public void setItemId (int ItemId)
	{
		this.ItemId = ItemId;
	}

	public String getItemName ()
	{
		return ItemName;
	}

	public void setItemName (String ItemName)
	{
		this.ItemName = ItemName;
	}

	public String getProductSubCategory ()
	{
		return ProductSubCategory;
	}

	public void setProductSubCategory (String ProductSubCategory)
	{
		this.ProductSubCategory = ProductSubCategory;
	}

	public int getProductSubCategoryId ()
	{
		return ProductSubCategoryId;
	}

	public void setProductSubCategoryId (int ProductSubCategoryId)
	{
		this.ProductSubCategoryId = ProductSubCategoryId;
	}

	public String getPartOrAttPart ()
	{
		return PartOrAttPart;
	}

	public void setPartOrAttPart (String PartOrAttPart)
	{
		this.PartOrAttPart = PartOrAttPart;
	}

	public Object getOtherDetails ()
	{
		return OtherDetails;
	}

	public void setOtherDetails (Object OtherDetails)
	{
		this.OtherDetails = OtherDetails;
	}

	public int getPartQty ()
	{
		return PartQty;
	}

	public void setPartQty (int PartQty)
	{
		this.PartQty = PartQty;
	}

	public int getId ()
	{
		return Id;
	}

	public void setId (int Id)
	{
		this.Id = Id;
	}

	public String getPartName ()
	{
		return PartName;
	}

	public void setPartName (String PartName)
	{
		this.PartName = PartName;
	}

	public int getIsPartOrAttachmentId ()
	{
		return IsPartOrAttachmentId;
	}

	public void setIsPartOrAttachmentId (int IsPartOrAttachmentId)
	{
		this.IsPartOrAttachmentId = IsPartOrAttachmentId;
	}

	public String getProductCategory ()
	{
		return ProductCategory;
	}

	public void setProductCategory (String ProductCategory)
	{
		this.ProductCategory = ProductCategory;
	}

	public boolean isCheck () {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public String getQty ()
	{
		return qty;
	}

	public void setQty (String qty)
	{
		this.qty = qty;
	}

}
