/*
 * Callback interface that reports a clicked row's position and its JSON id.
 */
package com.galretix.kobelco.listner;

public interface RecyclerViewFSROnClickItem {
    void onItemClick(int postion, int jsonId);

}
