/*
 * Callback interface that reports a clicked row's position, its object and three related ids.
 */
package com.galretix.kobelco.listner;

public interface RecyclerViewOnClickItem {
    void onItemClick(int position, Object object, int parentID, int jsonID, int productID);

}
