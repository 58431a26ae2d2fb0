/*
 * Checks how BusinessException and SystemException build their messages. With MessageUtil's
 * resources set, the key is looked up in the chosen locale and filled with the arguments. Without
 * them, the key and arguments are returned as text.
 */
package jp.co.syreria.framework.exception;

import static org.junit.Assert.*;

import java.util.Locale;

import jp.co.syreria.framework.util.MessageUtil;

import org.apache.struts.util.MessageResources;
import org.junit.After;
import org.junit.Test;

/**
 * Exceptions and messages.
 */
public class MessageTest {

	@After
	public void clearMessages() {
		// The messages are static, so they are cleared for the next test.
		MessageUtil.setMessages(null);
	}

	@Test
	public void messageFromResources() {
		MessageUtil.setMessages(MessageResources.getMessageResources("messages"));
		BusinessException e = new BusinessException("errors.exists", new String[] {"A1"}, "code");
		e.setLocal(Locale.ENGLISH);
		assertEquals("A1 is already registered.", e.getLocalizedMessage());
		assertEquals("code", e.getFocus());
		e.setLocal(Locale.JAPANESE);
		assertEquals("コードA1は登録済みです。", e.getLocalizedMessage());
		assertEquals("List", MessageUtil.getMessage("button.list"));
	}

	@Test
	public void keyAndArgsWithoutResources() {
		Exception cause = new IllegalStateException();
		SystemException e = new SystemException("a.b", new String[] {"x", "y"}, cause);
		// The key, then a comma, then the arguments in list form.
		assertEquals("a.b,[x, y]", e.getLocalizedMessage());
		assertSame(cause, e.getCause());
		assertEquals("a.b", new SystemException("a.b").getLocalizedMessage());
		assertNull(new BusinessException("a.b").getFocus());
	}
}
