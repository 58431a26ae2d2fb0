/*
 * Sends one or several MimeMail messages over SMTP through a new session built from the given
 * properties and the user and password stored by setUserPwd, which therefore has to be called
 * first when the server needs a login. Each send opens a transport, has each MimeMail build its
 * MimeMessage, sends it to all its recipients and then marks it sent. Failures are logged, not
 * thrown, so callers learn of success only through MimeMail.isSend.
 */
package jp.co.syreria.framework.util;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Logger;

public class MailUtil {

	private final static Logger log = Logger.getLogger(MailUtil.class);

	private Properties props = null;

	private String user = null;
	private String pass = null;

	// コンストラクタ
	private MailUtil(Properties props) {
		this.props = props;
	}

	// インスタンス取得メソッド
	public static MailUtil getInstance(Properties props) {
		// Each call returns a new instance, so user and password set on one are not seen by
		// another.
		return new MailUtil(props);
	}

	public void setUserPwd(String user, String pwd) {
		this.user = user;
		this.pass = pwd;
	}

	/**
	 * SMTPサーバへのログインユーザとパスワードのクラス
	 */
	public class StmpAuthenticator extends Authenticator {
		String username = null;
		String password = null;

		public StmpAuthenticator(String user, String pass) {
			this.username = user;
			this.password = pass;
		}

		protected PasswordAuthentication getPasswordAuthentication() {
			return new PasswordAuthentication(username, password);
		}
	}

	/**
	 * 1通メール送信
	 * 
	 * @param mail
	 */
	public void smtpSend(MimeMail mail) {

		StmpAuthenticator stmpAuth = new StmpAuthenticator(this.user, this.pass);
		Session session = Session.getInstance(this.props, stmpAuth);
		MimeMessage message = null;
		Transport t = null;
		try {
			t = session.getTransport("smtp");
			if (!t.isConnected()) {
				// connect() with no arguments takes host and port from the session properties and
				// the login from the authenticator.
				t.connect();
			}
			message = mail.build(session);
			t.sendMessage(message, message.getAllRecipients());
			// The flag is set only after sendMessage returns, so a message whose sending threw
			// keeps isSend false.
			mail.send(session);
		} catch (MessagingException e) {
			log.error("send mail error", e);
		} finally {
			if ((t != null) && t.isConnected()) {
				try {
					t.close();
				} catch (MessagingException e1) {
					log.error("send mail error", e1);
				}
			}
		}
	}

	/**
	 * 複数メール送信
	 * 
	 * @param mails
	 */
	public void smtpSend(MimeMail[] mails) {

		StmpAuthenticator stmpAuth = new StmpAuthenticator(this.user, this.pass);
		Session session = Session.getInstance(this.props, stmpAuth);
		MimeMessage message = null;
		Transport t = null;
		try {
			t = session.getTransport("smtp");
			if (!t.isConnected()) {
				t.connect();
			}
			for (int i = 0; i < mails.length; i++) {
				// The inner catch logs a failing message and moves on, so the remaining messages
				// still go out on the same connection.
				try {
					message = mails[i].build(session);
					t.sendMessage(message, message.getAllRecipients());
					mails[i].send(session);
				} catch (MessagingException me) {
					log.error("send mail error", me);
				}
			}
		} catch (MessagingException e) {
			log.error("send mail error", e);
		} finally {
			// Closing sits in finally so the connection is released even when building or sending
			// failed.
			if ((t != null) && t.isConnected()) {
				try {
					t.close();
				} catch (MessagingException e) {
					log.error("send mail error", e);
				}
			}
		}
	}
}
