/*
 * Checks that FileUtil reads a file as CRLF-joined lines and that PropertyUtil reads the messages
 * bundle.
 */
package jp.co.syreria.framework.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File text and properties.
 */
public class FileUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void fileContentJoinsLinesWithCrlf() throws Exception {
		File file = folder.newFile("a.txt");
		Files.write(file.toPath(), "one\ntwo\r\nthree".getBytes());
		String dir = folder.getRoot().getPath();
		// LF and CRLF both become CRLF, and the last line gets one too.
		assertEquals("one\r\ntwo\r\nthree\r\n", FileUtil.getFileContent(dir, "a.txt"));
		// An empty name or a null directory gives an empty string, but a missing file gives null.
		assertEquals("", FileUtil.getFileContent(dir, ""));
		assertEquals("", FileUtil.getFileContent(null, "a.txt"));
		assertNull(FileUtil.getFileContent(dir, "missing.txt"));
	}

	@Test
	public void properties() {
		assertEquals("List", PropertyUtil.getProperty("messages", "button.list"));
		assertEquals("List", PropertyUtil.getResource("messages").getString("button.list"));
		// The empty entry between green and blue is kept.
		assertArrayEquals(new String[] {"red", "green", "", "blue"}, PropertyUtil.getPropertieArray("messages", "colors"));
	}
}
