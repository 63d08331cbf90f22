package jp.brirevik.payroll.common;

import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.dto.ChBasisDto;

/**
 * Holds an employee's code, reference date, name and base-salary list; no accessors are defined
 * here.
 */
public class Employee {

	/**
	 * 社員コード
	 */
	private String kCode;
	/**
	 * 基準日
	 */
	private Date targetDate;
	/**
	 * 社員氏名
	 */
	private String kName;
	/**
	 * 基本給リスト
	 */
	private List<ChBasisDto> listBasis;

}
