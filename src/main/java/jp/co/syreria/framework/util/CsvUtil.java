/*
 * Writes lists of row arrays as CSV, either to a file or to an HTTP response as a download, and
 * parses one CSV line back into fields. Both writers turn each list element into one line through
 * getLine, which quotes every field and doubles any embedded quote, so the output uses the quoted
 * form that splitCsv accepts. A null name or null list makes a writer return without writing
 * anything.
 */
package jp.co.syreria.framework.util;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

//CSVのファイルを生成・ダウンロードするユーティリティ
public class CsvUtil {
	
	//CSVデータをファイルに保存する
	public static void saveFile(String file, List csvData) throws IOException {
		if(file == null) {
			return;
		}
		
		if(csvData == null) {
			return; 
		}
		
		// The file is overwritten rather than appended to, and FileWriter encodes with the
		// platform default charset; each list element must be a String array or the cast below
		// throws ClassCastException.
		PrintWriter prnWriter = new PrintWriter(new BufferedWriter(new FileWriter(file,false)));
		Iterator it = csvData.iterator();
		while(it.hasNext()) {
			String[] items = (String[])it.next();
			prnWriter.println(getLine(items));
		}
		prnWriter.flush();
		prnWriter.close();
	}
	
	//CSVデータを生成し、画面にダウンロードする
	public static void download(HttpServletResponse response, String fileName, List csvData) throws IOException {
		if(fileName == null) {
			return;
		}
		
		if(csvData == null) {
			return; 
		}
		
		response.setHeader("Content-Disposition","attachment; filename=" + fileName);
		// The charset in the content type decides how the response writer encodes the text, so it
		// has to be set before getWriter is called.
		response.setContentType("application/octet-stream; charset=Windows-31J");
		PrintWriter out = response.getWriter();
		for(int i = 0;i < csvData.size(); i++) {
			String line =  getLine((Object[])csvData.get(i));
			out.println(line);
		}
		out.flush();
		out.close();

	}
	
	//CSVデータを生成し、画面にダウンロードする(オブジェクト配列)
	public static void download(HttpServletResponse response, String fileName, List csvData,int start) throws IOException {
		if(fileName == null) {
			return;
		}
		
		if(csvData == null) {
			return; 
		}
		
		response.setHeader("Content-Disposition","attachment; filename=" + fileName);
		response.setContentType("application/octet-stream; charset=Windows-31J");
		PrintWriter out = response.getWriter();
		for(int i = 0;i < csvData.size(); i++) {
			// start skips that many leading elements of every row; e.g. start 1 turns the row {id,
			// a, b} into the line "a","b".
			String line =  getLine((Object[])csvData.get(i),start);
			out.println(line);
		}
		out.flush();
		out.close();

	}
	
	//CSV文字列を分解して文字列配列の取得
	public static String[] splitCsv(String src) {
		// Null or empty input gives a zero-length array, while malformed input gives null: text
		// before an opening quote, an unclosed quote, or a character other than a comma or quote
		// right after a closing quote.
		if(StringUtil.isEmpty(src)) {
			return new String[0];
		}
		
		StringBuffer str = new StringBuffer();
		List result = new ArrayList();
		boolean beginWithQuote = false;
		for (int i = 0; i < src.length(); i++) {
			char ch = src.charAt(i);
			if (ch == '"') {
				if (beginWithQuote) {
					// Inside quotes a quote looks one character ahead: a second quote is kept as a
					// literal quote, a comma closes the field, and the end of input also closes
					// it; e.g. "a""b",c gives {a"b, c}.
					i++;
					if (i >= src.length()) {
						result.add(str.toString());
						str = new StringBuffer();
						beginWithQuote = false;
						continue;
					}
					ch = src.charAt(i);
					if (ch == '"') {
						str.append(ch);
					} else if (ch == ',') {
						result.add(str.toString());
						str = new StringBuffer();
						beginWithQuote = false;
					} else {
						return null;
					}
				} else {
					// An opening quote is accepted only at the start of a field, so a"b fails.
					if (str.length() != 0) {
						return null;
					}
					beginWithQuote = true;
				}
			} else if (ch == ',') {
				if (beginWithQuote) {
					str.append(ch);
				} else {
					result.add(str.toString());
					str = new StringBuffer();
					beginWithQuote = false;
				}
			} else {
				str.append(ch);
			}
		}
		// Text still inside quotes at the end has no closing quote and fails; otherwise the last
		// unquoted field is added here.
		if (str.length() != 0) {
			if (beginWithQuote) {
				return null;
			} else {
				result.add(str.toString());
			}
		}
		// A trailing comma leaves an empty last field that the loop never adds, so a,b, gives {a,
		// b, ""}.
		if (src.charAt(src.length() - 1) == ',') {
			result.add(new String());
		}
		String[] rs = new String[result.size()];
		for (int i = 0; i < rs.length; i++) {
			rs[i] = (String)result.get(i);
		}
		return rs;
	}
	
	
	private static String getLine(Object[] items) {
		return getLine(items,0);
	}
	
	private static String getLine(Object[] items,int index) {
		StringBuffer buffer = new StringBuffer();
		if (items != null) {
			// Elements before index are skipped, and a comma is written before every field except
			// the first one written.
			for (int n = index; n < items.length; n++) {
				String item = null;
				if (items[n] == null) {
					item = "";
				} else {
					item = String.valueOf(items[n]);
				}
				if (n != index) {
					buffer.append(',');
				}
				// Every field is quoted whether it needs it or not; e.g. null becomes "" and x"y
				// becomes "x""y".
				buffer.append("\"").append(item.replaceAll("\"", "\"\"")).append("\"");
			}
		}
		return buffer.toString();
	}

}
