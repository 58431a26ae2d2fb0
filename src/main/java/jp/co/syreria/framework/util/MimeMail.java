/*
 * Gathers the parts of one email through setters and turns them into a MimeMessage for a given
 * session in build; MailUtil calls build before sending and send afterwards to set the flag that
 * isSend reports. Without attachments the text is the message body itself; with attachments it
 * becomes the first part of a multipart, followed by one part per file. The charset, iso-2022-jp
 * unless changed, applies to both subject and body.
 */
package jp.co.syreria.framework.util;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MimeMail {

	// メーラー名
	private String mailer = "MimeMailSMTP";
	// 文字コード
	private String charset = "iso-2022-jp";
	// 件名
	private String subject = null;
	// 送信人
	private String from = null;
	// 受信人
	private String to = null;
	// CC人
	private String cc = null;
	// BCC人
	private String bcc = null;
	// メールヘッダー
	private Map head = null;
	// 本文
	private String content = null;
	// テキスト、HTML
	private String type = null;
	// 添付ファイル
	private File[] files = null;
	// 送信したフラグ
	private boolean send = false;

	// コンストラクタ
	public MimeMail() {
		// Extra headers live in a HashMap, so their order is not fixed, and setting one key twice
		// keeps the last value.
		this.head = new HashMap();
	}
	// 件名
	public void setSubject(String subject) {
		this.subject = subject;
	}
	// 送信人
	public void setFrom(String from) {
		this.from = from;
	}
	// 受信人
	public void setTo(String to) {
		this.to = to;
	}
	// CC
	public void setCc(String cc) {
		this.cc = cc;
	}
	// BCC
	public void setBcc(String bcc) {
		this.bcc = bcc;
	}
	// 本文テキスト
	public void setText(String text) {
		this.content = text;
		// type is the MIME text subtype; whichever of setText and setHtml is called last decides
		// both content and type.
		this.type = "plain";
	}
	// 本文HTML
	public void setHtml(String html) {
		this.content = html;
		this.type = "html";
	}
	// 添付ファイル
	public void setAttach(File[] files) {
		this.files = files;
	}
	// 文字コード
	public void setCharset(String charset) {
		this.charset = charset;
	}
	// メールヘッダー設定
	public void setHeader(String key, String value) {
		this.head.put(key, value);
	}
	// 送信判定
	protected void send(Session session) {
		// 送信したフラグ
		this.send = true;
	}
	// 送信判定
	public boolean isSend() {
		return this.send;
	}
	// 送信用MimeMessage構築
	protected MimeMessage build(Session session) throws MessagingException {
		// メール構築
		MimeMessage message = new MimeMessage(session);
		// 本文
		MimeBodyPart bp = null;
		// メールヘッダー
		if (!this.head.isEmpty()) {
			String key;
			String value;
			// Custom headers are applied first, so any header build sets later, such as X-Mailer
			// or Subject, overwrites one of the same name.
			for (Iterator itr = this.head.keySet().iterator(); itr.hasNext();) {
				key = (String) itr.next();
				value = (String) this.head.get(key);
				message.setHeader(key, value);
			}
		}
		// 件名
		message.setSubject(this.subject, this.charset);
		// 送信人
		message.setFrom(new InternetAddress(this.from));
		// setRecipients with a String parses it as a comma-separated address list; a null field
		// leaves that header out.
		if (this.to != null) {
			// 受信人
			message.setRecipients(MimeMessage.RecipientType.TO, this.to);
		}
		if (this.cc != null) {
			// CC
			message.setRecipients(MimeMessage.RecipientType.CC, this.cc);
		}
		if (this.bcc != null) {
			// BCC
			message.setRecipients(MimeMessage.RecipientType.BCC, this.bcc);
		}
		// 添付ファイル判定
		if ((this.files == null) || (this.files.length == 0)) {
			// type is null only when neither setText nor setHtml was called, so the charset-only
			// form is used then.
			if (this.type == null) {
				// 本文
				message.setText(this.content, this.charset);
			} else {
				// 本文
				message.setText(this.content, this.charset, this.type);
			}
		} else {
			MimeMultipart mp = new MimeMultipart();
			bp = new MimeBodyPart();
			if (this.type == null) {
				// 本文
				bp.setText(this.content, this.charset);
			} else {
				// 本文
				bp.setText(this.content, this.charset, this.type);
			}
			mp.addBodyPart(bp);
			// 添付ファイル
			MimeBodyPart bpAttach = null;
			for (int i = 0; i < this.files.length; i++) {
				bpAttach = new MimeBodyPart();
				try {
					bpAttach.attachFile(this.files[i]);
				} catch (IOException e) {
					// One unreadable attachment fails the whole build as a MessagingException
					// carrying only the IO message.
					throw new MessagingException(e.getMessage());
				}
				mp.addBodyPart(bpAttach);
			}
			message.setContent(mp);
		}
		// メーラー名
		message.setHeader("X-Mailer", this.mailer);
		// 送信時間
		message.setSentDate(new Date());
		// 保存
		message.saveChanges();
		// The message has had saveChanges applied, so its headers already match the content set
		// above.
		return message;
	}
}
