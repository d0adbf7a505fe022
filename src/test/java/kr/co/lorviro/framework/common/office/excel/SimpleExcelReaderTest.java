/*
 * Builds a one-sheet .xls file with JXL, runs SimpleExcelReader.excelRead on it, and captures
 * standard output. For each cell the output must have a line naming its type in Korean with the
 * value, then a row-column line.
 */
package kr.co.lorviro.framework.common.office.excel;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class SimpleExcelReaderTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void printsTheFirstSheetsCells() throws Exception {
		File xls = new File(tmp.getRoot(), "sheet.xls");
		WritableWorkbook book = Workbook.createWorkbook(xls);
		WritableSheet sheet = book.createSheet("first", 0);
		sheet.addCell(new Label(0, 0, "name"));
		// JXL takes the column first, so this number sits at row 0, column 1.
		sheet.addCell(new Number(1, 0, 42));
		// The workbook must be written and closed before the reader opens the file.
		book.write();
		book.close();

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			new SimpleExcelReader().excelRead(xls);
		} finally {
			System.setOut(out);
		}
		String printed = buf.toString("UTF-8");
		assertTrue(printed.contains("문자열 입니다. name\n0 - 0 : name\n"));
		// The number 42 must print as "42", not "42.0", and the position prints as row 0 - column
		// 1.
		assertTrue(printed.contains("숫자 입니다. 42\n0 - 1 : 42\n"));
	}
}
