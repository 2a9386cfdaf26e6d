/*
 * Copies the contents of one stream into another, and takes the text after a file name's last dot.
 * copyFile closes both streams through try-with-resources in every case. It reports any read or
 * write failure as a FileNotFoundException that keeps the original message.
 */
package com.fenlevex.common.file.utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 */
public class FileUtils {

	/**
	 * 获取文件后缀
	 * 
	 * @param fileName
	 *            文件名称
	 * @return 最后一个点之后的文字，没有点时返回整个文件名
	 */
	public static String getFileSufix(String fileName) {
		// Only the last dot counts, so "a.tar.gz" gives "gz".
		return fileName.substring(fileName.lastIndexOf('.') + 1);
	}

	/**
	 * 复制文件内容，复制完成后关闭两个流
	 * 
	 * @param in
	 *            源文件输入流
	 * @param out
	 *            目标文件输出流
	 * @throws FileNotFoundException
	 *             流为空或复制出错
	 */
	public static void copyFile(InputStream in, OutputStream out)
			throws FileNotFoundException {
		// A null stream is allowed here because try-with-resources skips closing a null resource;
		// the other stream is still closed before the final throw.
		try (InputStream input = in; OutputStream output = out) {
			if (input != null && output != null) {
				byte[] buffer = new byte[8192];
				int length;
				while ((length = input.read(buffer)) != -1) {
					output.write(buffer, 0, length);
				}
				return;
			}
		} catch (IOException e) {
			throw new FileNotFoundException(e.getMessage());
		}
		throw new FileNotFoundException("file can not be opened");
	}
}
