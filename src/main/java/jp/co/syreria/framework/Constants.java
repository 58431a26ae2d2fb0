package jp.co.syreria.framework;

/**
 * FWの特殊定数を定義します。
 */
public interface Constants {
	/** DAOのパスのキー(PropertiesMessageResources定義に使用) */
	public final static String KEY_DAO_PATH 		= "DaoPath";
	/** システム例外時遷移先(PropertiesMessageResources定義に使用) */
	public final static String KEY_PAGE_SYSTEM_ERROR = "SystemErrorPage";
}
