package jp.co.syreria.framework.data;

/**
 * Business入力をIF化しました。<br>
 * リクエストコンテキストの例:<br>
 * <li>[リクエストコンテキスト情報]</li><br>
 * <li>業務操作</li><br>
 * <li>[アクセス元情報]</li><br>
 * <li>クライアントIP：xxxx</li><br>
 * <li>ユーザID：xxxxx</li><br>
 * <li>クライアントPCID：xxxxx</li><br>
 * <li>[入力情報]</li><br>
 * <li>p1=xxxx</li><br>
 * <li>p2=1234</li><br>
 */
public interface InData {

}
