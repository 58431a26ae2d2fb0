/*
 * Sends mail through MailUtil to a GreenMail SMTP server that requires a login, then reads what
 * the server received. Each test starts the server on a free loopback port and points a MailUtil
 * at it. MimeMail.isSend reports whether that mail went out; a failure leaves it false instead of
 * throwing.
 */
package jp.co.syreria.framework.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Mail over SMTP, to a GreenMail server on a loopback port.
 */
public class MailUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private GreenMail server;
	private MailUtil mailUtil;

	@Before
	public void startServer() {
		// dynamicPort replaces 3025 with a free port, which is read back below through getSmtp.
		server = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
		server.start();
		// The account smtpSend must log in with; mail.smtp.auth turns the login on.
		server.setUser("to@example.com", "user", "secret");
		Properties props = new Properties();
		props.put("mail.smtp.host", "127.0.0.1");
		props.put("mail.smtp.port", String.valueOf(server.getSmtp().getPort()));
		props.put("mail.smtp.auth", "true");
		mailUtil = MailUtil.getInstance(props);
		mailUtil.setUserPwd("user", "secret");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static MimeMail mail(String from, String to) {
		MimeMail mail = new MimeMail();
		mail.setSubject("件名");
		mail.setFrom(from);
		mail.setTo(to);
		mail.setText("本文");
		return mail;
	}

	@Test
	public void sendsOneMailAsBuilt() throws Exception {
		File file = folder.newFile("a.txt");
		Files.write(file.toPath(), "attached".getBytes());
		MimeMail mail = mail("from@example.com", "to@example.com");
		mail.setCc("cc@example.com");
		mail.setBcc("bcc@example.com");
		mail.setHtml("<b>本文</b>");
		mail.setCharset("UTF-8");
		mail.setHeader("X-Test", "yes");
		mail.setAttach(new File[] {file});
		mailUtil.smtpSend(mail);
		assertTrue(mail.isSend());

		MimeMessage[] received = server.getReceivedMessages();
		// The server stores one copy per recipient, so to, cc and bcc make 3.
		assertEquals(3, received.length);
		MimeMessage m = received[0];
		assertEquals("件名", m.getSubject());
		assertEquals("from@example.com", m.getFrom()[0].toString());
		assertEquals("cc@example.com", m.getRecipients(Message.RecipientType.CC)[0].toString());
		assertEquals("yes", m.getHeader("X-Test")[0]);
		MimeMultipart parts = (MimeMultipart) m.getContent();
		// With HTML set, the body is the first part and each attachment follows it.
		assertTrue(parts.getBodyPart(0).isMimeType("text/html"));
		assertEquals("<b>本文</b>", parts.getBodyPart(0).getContent());
		assertEquals("a.txt", parts.getBodyPart(1).getFileName());
		assertEquals("attached", parts.getBodyPart(1).getContent());
	}

	@Test
	public void sendsManyMailsPastABadOne() throws Exception {
		MimeMail first = mail("from@example.com", "a@example.com");
		MimeMail bad = mail("bad address <", "b@example.com");
		MimeMail last = mail("from@example.com", "c@example.com");
		// The bad from address fails only its own mail; the others are still sent.
		mailUtil.smtpSend(new MimeMail[] {first, bad, last});
		assertTrue(first.isSend());
		assertFalse(bad.isSend());
		assertTrue(last.isSend());
		MimeMessage[] received = server.getReceivedMessages();
		assertEquals(2, received.length);
		// received[1] is the last mail, and without HTML its content is the plain text.
		assertEquals("本文", received[1].getContent());
	}

	@Test
	public void wrongLoginOrNoServerLeavesIsSendFalse() {
		mailUtil.setUserPwd("user", "wrong");
		MimeMail refused = mail("from@example.com", "to@example.com");
		// The server refuses the wrong password.
		mailUtil.smtpSend(refused);
		assertFalse(refused.isSend());

		server.stop();
		mailUtil.setUserPwd("user", "secret");
		MimeMail unsent = mail("from@example.com", "to@example.com");
		// With the server stopped there is nothing to connect to.
		mailUtil.smtpSend(unsent);
		assertFalse(unsent.isSend());
		// Neither attempt delivered anything.
		assertEquals(0, server.getReceivedMessages().length);
	}
}
