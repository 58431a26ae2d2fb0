/*
 * Reads a whole text file, found by a directory and a file name, into one string in which every
 * line ends with CRLF whatever break it had in the file. Empty arguments give an empty string, a
 * missing file is logged and gives null, and read errors are rethrown after the readers are
 * closed.
 */
package jp.co.syreria.framework.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * 
 * ファイル操作関係のユーティリティクラス<br>
 * <br>
 *
 */
public class FileUtil {

	private static Logger log = Logger.getLogger(FileUtil.class);
	
	/**
	 * 改行
	 */
	public static final String regex = "\r\n";
	
	/**
	 * 引数のパスの中のファイルの内容を取得<br>
	 * <br>
	 * @param String filepath ファイルパス<br>
	 * @param String filename ファイル名<br>
	 * @return String ファイルの中身<br>
	 * @throws IOException
	 */
	public static String getFileContent(String filepath,String filename) throws IOException{
		if(StringUtil.isEmpty(filepath)||StringUtil.isEmpty(filename)){
			return "";
		}
		String filePath=filepath+"//"+filename;
		File file=new File(filePath);
		FileReader stream=null;
		BufferedReader br=null;
		StringBuffer buffer=new StringBuffer();
		try{
			if(file.exists()){
				// FileReader decodes the file with the platform default charset.
				stream=new FileReader(file);
				br = new BufferedReader(stream);
				String line="";
				while((line=br.readLine())!=null){
					// readLine strips the original break, so each line including the last gets
					// CRLF appended; an empty file gives an empty string.
					buffer.append(line+regex);
				}
				br.close();
				stream.close();
				return buffer.toString();
			}else{
				log.error("取得できません。 Path: "+filePath);
				return null;
			}
		}catch(IOException e){
			// If closing fails as well, that close exception is thrown in place of the read error.
			try{
				if(br!=null){
					br.close();
				}
				if(stream!=null){
					stream.close();
				}
			}catch(IOException ex){
				throw ex;
			}
			throw e;
		}
	}	
	

}
