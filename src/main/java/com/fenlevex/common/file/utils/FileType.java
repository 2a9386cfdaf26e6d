package com.fenlevex.common.file.utils;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Extensions are compared case-insensitively against the lists below, while type codes are found
 * by reflection on fields whose names start with TYPE_.
 */
public class FileType {

	// video type;
	public static final int TYPE_AVI = 0x0FF00001;
	public static final int TYPE_MP4 = 0x0FF00002;
	public static final int TYPE_RMVB = 0x0FF00003;
	public static final int TYPE_3GP = 0x0FF00004;

	/**
	 * Returned by getFileTypeCode when no TYPE_ field matches. For example "wmv" is in VIDEO_TYPES
	 * but has no code.
	 */
	public static final int TYPE_INVALID = -0x00000001;

	public static final String[] VIDEO_TYPES = { "avi", "mp4", "3gp", "rmvb",
			"wmv", "flv", "mpeg", "mkv", "rm", "dat", "vob", "mov", "tp",
			"mpg", "ts", "asf", "f4v", "mts" };

	public static final String[] DOCUMENT_TYPE = { "doc", "docx", "ppt", "pptx",
			"xls", "xlsx", "txt" };

	public static final String[] AUDIO_TYPES = { "mp3", "wma", "wav", "mod",
			"cd", "mid" };
	
	public static final String[] IMAGE_TYPES = { "jpg", "png", "gif", "bmp",
		"jpeg" };

	/**
	 * 获取 上传所使用的文件类型 其返回值在文件列表 Symbol Value FileType.TYPE_AVI
	 * 0x0FF00001 FileType.TYPE_MP4 0x0FF00002 FileType.TYPE_RMVB 0x0FF00003
	 * FileType.TYPE_3GP 0x0FF00004 一旦valuse值确定后就不可改变。
	 * 
	 * @param fileType
	 * @return 返回文件视频类型，如果无法匹配，则返回 -1
	 */
	public static int getFileTypeCode(String fileType) {
		// Looks for a field named "TYPE_" plus the upper-cased argument, so "mp4" gives 0x0FF00002
		// and "invalid" gives -1. A null argument throws NullPointerException.
		Field[] fields = FileType.class.getDeclaredFields();
		Field field = null;
		for (Field tmp : fields) {
			if (tmp.getName().equals("TYPE_" + fileType.toUpperCase())) {
				field = tmp;
				break;
			}
		}

		if (field == null)
			return TYPE_INVALID;

		int typeCode = TYPE_INVALID;

		try {
			// The field is static, so the new instance is not used for the read.
			typeCode = field.getInt(new FileType());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		return typeCode;
	}

	/**
	 * 获取 文件拓展名,即文件类型。
	 * 
	 * @param file
	 *            要判断的文件
	 * @return 返回该文件的类型
	 */
	public static String getFileType(File file) {
		// Keeps the text after the last dot, so "a.tar.gz" gives "gz". A name with no dot comes
		// back whole.
		String[] fileNames = file.getName().split("\\.");
		return fileNames[fileNames.length - 1];
	}

	/**
	 * 获取 文件类型。
	 * 
	 * @param typeCode
	 *            文件类型标识码
	 * @return 文件类型
	 */
	public static String getFileType(int typeCode) {
		Field[] fields = FileType.class.getDeclaredFields();
		for (Field tmp : fields) {
			try {
				int tmpCode = tmp.getInt(new FileType());
				if (tmpCode != typeCode)
					continue;

				// Strips the five-character "TYPE_" prefix, so 0x0FF00003 gives "rmvb".
				String typeName = tmp.getName().substring(5);
				// -1 gives null rather than "invalid".
				if (typeName.equals("INVALID"))
					return null;

				return typeName.toLowerCase();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * 获取 判断是视频类型待拓展名
	 * 
	 * @param fileName
	 *            要判断的文件名称（不是完成路径）
	 * @return 符合返回 true 不符合返回 false
	 */
	public static boolean isVideo(String fileName) {
		//获取文件后缀
		String sufix = FileUtils.getFileSufix(fileName);

		for (String type : VIDEO_TYPES) {
			if (sufix.equalsIgnoreCase(type))
				return true;
		}

		return false;
	}

	/**
	 * 获取 判断是文档类型带拓展名
	 * 
	 * @param fileName
	 *            要判断的文件名称（不是完成路径）
	 * @return 符合返回 true 不符合返回 false
	 */
	public static boolean isDocument(String fileName) {
		//获取文件后缀
		String sufix = FileUtils.getFileSufix(fileName);

		for (String type : DOCUMENT_TYPE) {
			if (sufix.equalsIgnoreCase(type))
				return true;
		}

		return false;
	}

	/**
	 * 获取 判断是音频类型带拓展名
	 * 
	 * @param fileName
	 *            要判断的文件名称（不是完成路径）
	 * @return 符合返回 true 不符合返回 false
	 */
	public static boolean isAudio(String fileName) {
		//获取文件后缀
		String sufix = FileUtils.getFileSufix(fileName);

		for (String type : AUDIO_TYPES) {
			if (sufix.equalsIgnoreCase(type))
				return true;
		}

		return false;
	}
	
	/**
	 * 获取 判断是图片类型带拓展名
	 * 
	 * @param fileName
	 *            要判断的文件名称（不是完成路径）
	 * @return 符合返回 true 不符合返回 false
	 */
	public static boolean isImage(String fileName) {
		//获取文件后缀
		String sufix = FileUtils.getFileSufix(fileName);

		for (String type : IMAGE_TYPES) {
			if (sufix.equalsIgnoreCase(type))
				return true;
		}

		return false;
	}
}
