/*
 * Integer codes for four media categories: video, audio, document and image.
 */
package com.fenlevex.common.file.utils;

public class FenlevexFileFormat {

	public static final int VIDEO = 0;
	public static final int AUDIO = 1;
	public static final int DOCUMENT = 2;
	public static final int IMAGE = 3;
}
