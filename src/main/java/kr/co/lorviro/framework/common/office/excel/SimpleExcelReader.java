/*
 * Opens an Excel workbook with the jxl library and prints every cell of its first sheet to
 * standard output, row by row; main runs it on one fixed file path.
 */
package kr.co.lorviro.framework.common.office.excel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import jxl.Cell;
import jxl.CellType;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class SimpleExcelReader {
	

	public static void main(String[] args) {
		SimpleExcelReader sample = new SimpleExcelReader();
		try {
			sample.excelRead(new File("C:\\example\\temp\\jxlrwtest.xls"));
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void excelRead(File file) throws IOException {		
		Workbook w = null;
		try {
			w = Workbook.getWorkbook(file);
			// Sheet 를 가져온다.
			Sheet sheet = w.getSheet(0);
			// 데이터를 읽는다.
			ArrayList data = new ArrayList();
			Cell cell = null;
			for (int j = 0; j < sheet.getRows(); j++) {
				for (int i = 0; i < sheet.getColumns(); i++) {
					// jxl's getCell takes the column first and then the row, so i is the column
					// and j the row.
					cell = sheet.getCell(i, j);
					CellType type = cell.getType();
					if (type == CellType.LABEL) {
						System.out.println("문자열 입니다. "+cell.getContents());
					}
					if (type == CellType.NUMBER) {
						System.out.println("숫자 입니다. "+cell.getContents());
					}					
					System.out.println(j+" - "+i+" : "+cell.getContents());
				}
			}
		} catch (BiffException e) {

			// A malformed workbook is only logged here, while IOException reaches the caller; the
			// finally block closes the workbook either way.
			e.printStackTrace();
		} finally {
			if (w != null) {
				w.close();
			}
		}
	}
}
