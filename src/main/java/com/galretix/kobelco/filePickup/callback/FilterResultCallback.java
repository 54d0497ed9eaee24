package com.galretix.kobelco.filePickup.callback;

import com.galretix.kobelco.filePickup.BaseFile;
import com.galretix.kobelco.filePickup.Directory;

import java.util.List;

/**
 * The callback which provides filtered file items.
 * */
public interface FilterResultCallback<T extends BaseFile> {

    /**
     * Called with the filtered file items.
     *
     * @param list the parameter after filtering
     * */
    void onResult(List<Directory<T>> list);

}
