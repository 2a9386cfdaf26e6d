package com.fenlevex.common.file.model;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 抽象文件系统
 */

abstract class FileSystem {
	/**
	 * 根据url获取文件系统
	 * @param url
	 * @return 文件系统
	 */
	public static FileSystem getFileSystem(String url) {
		// Tested before the local lookup, so paths that start with "smb" or with two backslashes
		// always go to SMB and are never treated as local files.
		if (url.startsWith("smb")||url.startsWith("\\\\")) {
			try
			{
				return new SMBFileSystem(url);
			} catch (Exception e)
			{
				// An SMB construction error is handed on with its cause.
				throw new IllegalArgumentException(e);
			}
		}else if (new File(url).exists())
		{
			// Local paths are accepted only if they already exist, so a file that has not been
			// created yet gives null.
			return new LocalFileSystem(url);
		}else  {
			// Anything else, including http, ftp and hdfs URLs, gives null.
			return null; 
		}
	}
	/**
	 * 文件分隔符
	 * @return 文件的分隔符
	 */
	public abstract char getSeparator();
	/**
	 * 规范化路径
	 * @param path
	 * @return 规范化的路径
	 */
	public abstract String normalize(String path);
	/**
	 * 文件的默认父文件
	 * @return 父文件路径
	 */
	public abstract String getDefaultParent();
	/**
	 * 是否是绝对路径(非相对路径)
	 * @return true/false[绝对路径true]
	 */
	public abstract boolean isAbsolute();
	/**
	 * 获取最后一次修改日期
	 * @return 最后一次修改日期
	 */
	public abstract long getLastModifiedTime();
	/**
	 * 获取文件大小
	 * @return 文件大小
	 */
	public abstract long getLength();
	/**
	 * 删除文件
	 * @return 文件是否删除成功
	 */
	public abstract boolean delete();
	/**
	 * 文件列表
	 * @return 文件夹下的文件名列表
	 */
	public abstract String[] list();
	/**
	 * 文件列表
	 * @return 文件夹下的文件列表
	 */
	public abstract NetFile[] listFiles();
	/**
	 * 创建目录
	 * @return 返回目录创建结果
	 */
	public abstract boolean createDirectory();
	/**
	 * 重命名
	 * @param destFile
	 */
	public abstract boolean rename(NetFile destFile);
	/**
	 * 返回URL的前缀
	 * @return String
	 */
	public abstract String getScheme();
	/**
	 * 获取输入流
	 * @return InputStream
	 */
	public abstract InputStream getInputStream();
	/**
	 * 获取文件的输出流
	 * @return OutputStream
	 */
	public abstract OutputStream getOutputStream();
	/**
	 * 获取文件名
	 * @return 文件名
	 */
	public abstract String getName();
	/**
	 * 文件是否存在
	 * @return true|[false] 文件是否 存在
	 */
	public abstract boolean exist();
	/**
	 * 将文件拷贝到目标文件
	 * @param destFile - 目标文件
	 * @return true|[false] 复制是否成功
	 */
	public abstract boolean copyTo(NetFile destFile);

	public abstract String getContentType();

	public abstract boolean isDirectory();
}
