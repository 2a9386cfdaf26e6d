/*
 * Wraps a URL string and delegates queries and streams to the FileSystem that
 * FileSystem.getFileSystem picks at construction. That system stays fixed for the object's
 * lifetime. When getFileSystem returns null, the object is still built, but each delegating call
 * then throws NullPointerException.
 */
package com.fenlevex.common.file.model;

import java.io.InputStream;
import java.io.OutputStream;

public class NetFile {
	private String url;
	/**
	 * Set only by setDirectory and read only by copyTo; isDirectory() and the stream getters ask
	 * the file system instead.
	 */
	private boolean isDirectory;
	private FileSystem fileSystem = null;

	/**
	 * An SMB URL that cannot be opened surfaces as the IllegalArgumentException raised in
	 * getFileSystem.
	 */
	public NetFile(String url) throws Exception {
		this.url = url;
		fileSystem = FileSystem.getFileSystem(url);
	}

	public String getName() {
		return fileSystem.getName();
	}

	/**
	 * 获取URL地址
	 */
	public String getUrl() {
		// Returns the file system's normalized form, so a local file yields a file: URI rather
		// than the raw path.
		return fileSystem.normalize(this.url);
	}

	/**
	 * 获取URL协议
	 */
	public String getScheme() {
		return fileSystem.getScheme();
	}

	/**
	 * 获取文件的总长度
	 * 
	 * @return long
	 */
	public long getLength() {
		return fileSystem.getLength();
	}

	/**
	 * 地址是否存在
	 * 
	 * @return boolean
	 */
	public boolean isExist() {
		return fileSystem.exist();
	}

	/**
	 * 是否目录
	 * 
	 * @return boolean
	 */
	public boolean isDirectory() {
		return fileSystem.isDirectory();
	}

	/**
	 * 设置是否目录
	 */
	public void setDirectory(boolean isDirectory) {
		this.isDirectory = isDirectory;
	}

	/**
	 * 获取文件输入流
	 */
	public InputStream getInputStream() {
		if (!isDirectory())
			return fileSystem.getInputStream();
		else
			return null;
	}

	/**
	 * 获取文件的输出流
	 * 
	 * @return OutputStream
	 */
	public OutputStream getOutputStream() {
		if (!isDirectory())
			return fileSystem.getOutputStream();
		else
			return null;
	}

	/**
	 * 文件是否存在
	 * 
	 * @return [true|false] 文件是否存在
	 */
	public boolean exist() {
		return fileSystem.exist();
	}

	/**
	 * 将文件拷贝到目标文件
	 * 
	 * @param destFile
	 *            - 目标文件
	 * @return [true|false] 复制是否成功
	 */
	public boolean copyTo(NetFile destFile) {
		// Reads the setDirectory flags of both files, not their live directory state; with neither
		// flag set, this file's system decides the copy.
		if (destFile.isDirectory || isDirectory) {
			return false;
		} else {
			return fileSystem.copyTo(destFile);
		}
	}

	/**
	 * 文件内容类型
	 */
	public String getContentType() {
		return fileSystem.getContentType();
	}
}
