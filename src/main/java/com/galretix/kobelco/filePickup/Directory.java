package com.galretix.kobelco.filePickup;

/**
 * A folder of picked files of type T, as FilterResultCallback names it. Nothing in the app reads
 * any field of it.
 */
public class Directory<T> {
}
