package jp.brirevik.payroll.base;

import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.dto.ChBasisDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;

/**
 * Holds an employee's code, reference date, name and base-salary list.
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
	/**
	 * 所得税申告情報(無い場合はnull)
	 */
	private CmIncomeTaxDto incomeTax;
	/**
	 * 社会保険情報(無い場合はnull)
	 */
	private CmSocInsuranceDto socInsurance;

	/**
	 * 対象日時点の基本給(適用開始日が対象日以前で最も新しいもの)を取得する。<br>
	 * @param date 対象日
	 * @return 基本給(無い場合はnull)
	 */
	public ChBasisDto getBasis(Date date) {
		ChBasisDto found = null;
		for (int i = 0; listBasis != null && i < listBasis.size(); i++) {
			ChBasisDto dto = listBasis.get(i);
			if (dto.getBasisDate() != null && date != null && dto.getBasisDate().after(date)) {
				continue;
			}
			if (found == null || found.getBasisDate().before(dto.getBasisDate())) {
				found = dto;
			}
		}
		return found;
	}

	/**
	 * @return 社員コード
	 */
	public String getKCode() {
		return kCode;
	}

	/**
	 * @param kCode 社員コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	/**
	 * @return 基準日
	 */
	public Date getTargetDate() {
		return targetDate;
	}

	/**
	 * @param targetDate 基準日
	 */
	public void setTargetDate(Date targetDate) {
		this.targetDate = targetDate;
	}

	/**
	 * @return 社員氏名
	 */
	public String getKName() {
		return kName;
	}

	/**
	 * @param kName 社員氏名
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}

	/**
	 * @return 基本給リスト
	 */
	public List<ChBasisDto> getListBasis() {
		return listBasis;
	}

	/**
	 * @param listBasis 基本給リスト
	 */
	public void setListBasis(List<ChBasisDto> listBasis) {
		this.listBasis = listBasis;
	}

	/**
	 * @return 所得税申告情報
	 */
	public CmIncomeTaxDto getIncomeTax() {
		return incomeTax;
	}

	/**
	 * @param incomeTax 所得税申告情報
	 */
	public void setIncomeTax(CmIncomeTaxDto incomeTax) {
		this.incomeTax = incomeTax;
	}

	/**
	 * @return 社会保険情報
	 */
	public CmSocInsuranceDto getSocInsurance() {
		return socInsurance;
	}

	/**
	 * @param socInsurance 社会保険情報
	 */
	public void setSocInsurance(CmSocInsuranceDto socInsurance) {
		this.socInsurance = socInsurance;
	}

}
