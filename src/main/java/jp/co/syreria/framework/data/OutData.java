package jp.co.syreria.framework.data;

/**
 * 戻り値を、オブジェクト化しました。
 */
public interface OutData {

}
