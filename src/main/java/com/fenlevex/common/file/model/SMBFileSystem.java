/*
 * Backs a NetFile with a jcifs SmbFile for smb: URLs and Windows UNC paths, converting a UNC path
 * to an smb: URL once in the constructor. Most operations forward to SmbFile and turn SmbException
 * or IOException into false, null or -1. rename and copyTo work only between two SMB locations,
 * building a second SmbFile from the target's URL.
 */
package com.fenlevex.common.file.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

class SMBFileSystem extends FileSystem {
	private String url;
	private SmbFile smbFile;

	public SMBFileSystem(String url) throws Exception {
		// getScheme is called on the half-built object; it returns a constant, so it works before
		// smbFile is set.
		if (url.startsWith(getScheme()) || url.startsWith("\\\\")) {
			String formatPath = this.normalize(url);
			this.url = formatPath;
			this.smbFile = new SmbFile(formatPath);
		} else {
			throw new Exception("unsupport scheme:" + url);
		}
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public char getSeparator() {
		return '/';
	}

	@Override
	public String normalize(String path) {
		if (path.startsWith("\\\\")) {
			String tmp = path.replaceAll("\\\\", getSeparator() + "");
			return getScheme() + ":" + tmp;
		} else {
			// smb: URLs pass through unchanged, as does any other string.
			return path;
		}
	}

	@Override
	public String getDefaultParent() {
		return smbFile.getParent();
	}

	@Override
	public boolean isAbsolute() {
		return true;
	}

	@Override
	public long getLastModifiedTime() {
		return smbFile.getLastModified();
	}

	@Override
	public long getLength() {
		try {
			return smbFile.length();
		} catch (SmbException e) {
			e.printStackTrace();
			// -1 marks a failed lookup, kept apart from a real zero length; the stack trace goes
			// to standard error.
			return -1;
		}
	}

	@Override
	public boolean delete() {
		try {
			smbFile.delete();
		} catch (SmbException e) {
			return false;
		}
		return true;
	}

	@Override
	public String[] list() {
		try {
			return smbFile.list();
		} catch (SmbException e) {
			return null;
		}
	}

	@Override
	public boolean createDirectory() {
		try {// 创建目录
			smbFile.mkdirs();
		} catch (SmbException e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean rename(NetFile destFile) {
		// A target of another scheme is refused, so nothing moves between file systems.
		if (destFile.getScheme().equals(this.getScheme())) {
			try {
				smbFile.renameTo(new SmbFile(destFile.getUrl()));
				return true;
			} catch (Exception e) {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public String getScheme() {
		return "smb";
	}

	@Override
	public InputStream getInputStream() {
		try {
			return smbFile.getInputStream();
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	public OutputStream getOutputStream() {
		try {
			return smbFile.getOutputStream();
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	public String getName() {
		return smbFile.getName();
	}

	@Override
	public boolean exist() {
		try {
			return smbFile.exists();
		} catch (SmbException e) {
			return false;
		}
	}

	@Override
	public boolean copyTo(NetFile destFile) {
		if (destFile.getScheme().equals(this.getScheme())) {
			try {
				// An SmbException or MalformedURLException falls through to the final false.
				smbFile.copyTo(new SmbFile(destFile.getUrl()));
				return true;
			} catch (SmbException | MalformedURLException e) {
			}
		}
		return false;
	}

	@Override
	public NetFile[] listFiles() {
		try {
			SmbFile[] files = smbFile.listFiles();
			NetFile[] nets = new NetFile[files.length];
			for (int i = 0; i < nets.length; i++) {
				// getPath gives each child's full smb: URL, so every child is wrapped again as
				// SMB; a single failure turns the whole listing into null.
				nets[i] = new NetFile(files[i].getPath());
			}
			return nets;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getContentType() {
		return smbFile.getContentType();
	}

	@Override
	public boolean isDirectory() {
		try {
			return smbFile.isDirectory();
		} catch (SmbException e) {
			return false;
		}
	}

}
