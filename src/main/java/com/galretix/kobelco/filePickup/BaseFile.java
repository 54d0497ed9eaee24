package com.galretix.kobelco.filePickup;

/**
 * A picked file, as FilterResultCallback names it. Nothing in the app reads any field of it.
 */
public class BaseFile {
}
