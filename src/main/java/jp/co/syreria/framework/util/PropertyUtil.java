package jp.co.syreria.framework.util;

import java.util.ResourceBundle;

public class PropertyUtil {
	public static ResourceBundle getResource(String fileName){
		// getBundle throws MissingResourceException when no bundle of that name exists.
		ResourceBundle resBundle = ResourceBundle.getBundle(fileName);
		return resBundle;
	}
	
	public static String [] getPropertieArray(ResourceBundle res,String key){
		// getString throws MissingResourceException for a missing key. The value is then split on
		// commas.
		String temp=res.getString(key);
		String[] ret=StringUtil.split(temp, ",");
		return ret;
	}
	public static String [] getPropertieArray(String fileName,String key){
		ResourceBundle res=getResource(fileName);
		return getPropertieArray(res,key);
	}
	
	public static String getProperty(ResourceBundle res,String key){
		String ret=res.getString(key);
		return ret;
	}
	public static String getProperty(String fileName,String key){
		ResourceBundle res=getResource(fileName);
		return getProperty(res,key);
	}
	
}
