/*
 * Checks FileType's mapping between extensions and type codes in both directions, and its category
 * tests on file names.
 */
package com.fenlevex.common.file.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class FileTypeTest {

	@Test
	public void typeCodesGoBothWays() {
		assertEquals(FileType.TYPE_MP4, FileType.getFileTypeCode("mp4"));
		assertEquals("rmvb", FileType.getFileType(FileType.TYPE_RMVB));
		// An unknown extension maps to TYPE_INVALID, and that code maps back to null rather than
		// to a name.
		assertEquals(FileType.TYPE_INVALID, FileType.getFileTypeCode("wmv"));
		assertNull(FileType.getFileType(FileType.TYPE_INVALID));
		assertEquals("gz", FileType.getFileType(new File("a.tar.gz")));
	}

	@Test
	public void categoriesFollowTheLastExtensionIgnoringCase() {
		// Only the text after the last dot counts and case is ignored, so "backup" is skipped and
		// "MKV" matches.
		assertTrue(FileType.isVideo("movie.backup.MKV"));
		assertFalse(FileType.isVideo("song.mp3"));
		assertTrue(FileType.isDocument("report.Docx"));
		assertTrue(FileType.isAudio("song.WAV"));
		assertTrue(FileType.isImage("photo.jpeg"));
		// A name that only contains an image extension before its dot is not an image.
		assertFalse(FileType.isImage("jpeg.txt"));
	}
}
