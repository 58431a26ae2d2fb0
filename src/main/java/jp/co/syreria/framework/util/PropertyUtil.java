/*
 * Reads values from resource bundles found by base name through ResourceBundle.getBundle,
 * returning one string or splitting it on commas into an array; a missing bundle or key ends in
 * MissingResourceException.
 */
package jp.co.syreria.framework.util;

import java.util.ResourceBundle;

public class PropertyUtil {
	public static ResourceBundle getResource(String fileName){
		return ResourceBundle.getBundle(fileName);
	}
	
	public static String [] getPropertieArray(ResourceBundle res,String key){
		return StringUtil.split(res.getString(key), ",");
	}
	public static String [] getPropertieArray(String fileName,String key){
		ResourceBundle res=getResource(fileName);
		return getPropertieArray(res,key);
	}
	
	public static String getProperty(ResourceBundle res,String key){
		return res.getString(key);
	}
	public static String getProperty(String fileName,String key){
		ResourceBundle res=getResource(fileName);
		return getProperty(res,key);
	}
	
}
