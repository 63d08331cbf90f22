package jp.brirevik.payroll.dto;

/**
 * 支給明細項目DTO。
 */
public class DetailPaDto extends DetailMoneyDto {

	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID	= 3048155277360479024L;

	/**
	 * 所得税合算制御(0:合算、1:個別、2:対象外)。
	 */
	private byte	taxationType;

	/**
	 * 雇用保険合算制御(0:合算、1:個別、2:対象外)。
	 */
	private byte	ueInsType;

	/**
	 * 社会保険算定対象区分。
	 */
	private byte	socInsType;

	/**
	 * 固定的賃金区分。
	 */
	private byte	fixedType;

	/**
	 * 所得税合算制御(0:合算、1:個別、2:対象外)を取得する。<br>
	 * @return 所得税合算制御(0:合算、1:個別、2:対象外)
	 */
	public byte getTaxationType() {
		return taxationType;
	}

	/**
	 * 所得税合算制御(0:合算、1:個別、2:対象外)を設定する。<br>
	 * @param taxationType 所得税合算制御(0:合算、1:個別、2:対象外)
	 */
	public void setTaxationType(byte taxationType) {
		// Held as a byte with no check against 0 to 2; a caller passing an int needs a (byte)
		// cast.
		this.taxationType = taxationType;
	}

	/**
	 * 雇用保険合算制御(0:合算、1:個別、2:対象外)を取得する。<br>
	 * @return 雇用保険合算制御(0:合算、1:個別、2:対象外)
	 */
	public byte getUeInsType() {
		return ueInsType;
	}

	/**
	 * 雇用保険合算制御(0:合算、1:個別、2:対象外)を設定する。<br>
	 * @param ueInsType 雇用保険合算制御(0:合算、1:個別、2:対象外)
	 */
	public void setUeInsType(byte ueInsType) {
		this.ueInsType = ueInsType;
	}

	/**
	 * 社会保険算定対象区分を取得する。<br>
	 * @return 社会保険算定対象区分
	 */
	public byte getSocInsType() {
		return socInsType;
	}

	/**
	 * 社会保険算定対象区分を設定する。<br>
	 * @param socInsType 社会保険算定対象区分
	 */
	public void setSocInsType(byte socInsType) {
		// socInsType and fixedType start at 0 like the other byte fields, so an unset field reads
		// the same as code 0.
		this.socInsType = socInsType;
	}

	/**
	 * 固定的賃金区分を取得する。<br>
	 * @return 固定的賃金区分
	 */
	public byte getFixedType() {
		return fixedType;
	}

	/**
	 * 固定的賃金区分を設定する。<br>
	 * @param fixedType 固定的賃金区分
	 */
	public void setFixedType(byte fixedType) {
		this.fixedType = fixedType;
	}

}
