package jp.co.syreria.framework.util;

/**
 * 数値関係の処理に使うユーティリティクラス
 */
public class NumberUtil {
	
	/**
	 * 切り捨て float版
	 * @param f 切り捨て対象のfloat
	 * @param pos 切り捨て位置
	 * @return float 切り捨て後のfloat
	 */
	public static float floor(float f,int pos){
		return (float)floor((double)f,pos);
	}
	/**
	 * 切り捨て double版
	 * @param d 切り捨て対象のdouble
	 * @param pos 切り捨て位置
	 * @return double 切り捨て後のdouble
	 */
	public static double floor(double d,int pos){
		double v=d*Math.pow(10.0, pos);
		// Truncates toward zero: floor(1.29,1) is 1.2 and floor(-1.25,1) is -1.2.
		v=(v>0?Math.floor(v):Math.ceil(v));
		v=v/Math.pow(10.0, pos);
		return v;
	}
}
