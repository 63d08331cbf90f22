/*
 * Holds the paid-leave settings screen, which has four single carry-over values and a variable
 * number of grant rows stored in three parallel arrays: standard, description and days. The
 * constructor starts with ROW_COUNT blank rows. setParams reads the rows from the request and pads
 * the three arrays to one common length, while setFields rebuilds them from a list of MCodeDto
 * with at least ROW_COUNT rows. validate depends on that equal length, because it walks all three
 * arrays with the length of the standard array. setDefaultValues fills only the carry-over values
 * that are still empty.
 */
package jp.brirevik.kintai.system.vo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.common.utils.StringUtil;

/**
 * 有給休暇情報設定カード画面の値保持クラス。<br>
 * 繰越情報(コードマスタ種別「有給休暇」)と支給情報(種別「有給休暇支給」、各行は{基準(勤続月数), 説明, 支給日数})を保持する。<br>
 */
public class YukyuInformationCardVo extends MosPVo {
	
	/**
	 * シリアルバージョンID。
	 */
	private static final long	serialVersionUID		= -2197461183350542106L;
	
	/**
	 * 支給情報の最低表示行数。
	 */
	public static final int		ROW_COUNT				= 10;
	
	/**
	 * パラメータ識別名：繰越月。
	 */
	public static final String	PRM_PLT_CF_MONTH		= "pltCFMonth";
	
	/**
	 * パラメータ識別名：繰越日数。
	 */
	public static final String	PRM_TXT_CF_DAYS			= "txtCFDays";
	
	/**
	 * パラメータ識別名：繰越区分。
	 */
	public static final String	PRM_PLT_CF_KBN			= "pltCFKbn";
	
	/**
	 * パラメータ識別名：支給方法。
	 */
	public static final String	PRM_PLT_SUPPLY_MODEL	= "pltSupplyModel";
	
	/**
	 * パラメータ識別名：基準(勤続月数、行毎)。
	 */
	public static final String	PRM_TXT_STANDARD		= "txtStandard";
	
	/**
	 * パラメータ識別名：説明(行毎)。
	 */
	public static final String	PRM_TXT_INFO			= "txtInfo";
	
	/**
	 * パラメータ識別名：支給日数(行毎)。
	 */
	public static final String	PRM_TXT_DAYS			= "txtDays";
	
	/**
	 * 繰越月プルダウン。
	 */
	public String[][]			aryPltCFMonth;
	
	/**
	 * 繰越区分プルダウン。
	 */
	public String[][]			aryPltCFKbn;
	
	/**
	 * 支給方法プルダウン。
	 */
	public String[][]			aryPltSupplyModel;
	
	/**
	 * フィールド名：繰越月。
	 */
	public String				NAM_CF_MONTH;
	
	/**
	 * フィールド名：繰越日数。
	 */
	public String				NAM_CF_DAYS;
	
	/**
	 * フィールド名：繰越区分。
	 */
	public String				NAM_CF_KBN;
	
	/**
	 * フィールド名：支給方法。
	 */
	public String				NAM_SUPPLY_MODEL;
	
	/**
	 * フィールド名：基準。
	 */
	public String				NAM_STANDARD;
	
	/**
	 * フィールド名：説明。
	 */
	public String				NAM_INFO;
	
	/**
	 * フィールド名：支給日数。
	 */
	public String				NAM_DAYS;
	
	/**
	 * 文字数：日数。
	 */
	public int					LEN_DAYS;
	
	/**
	 * 文字数：基準。
	 */
	public int					LEN_STANDARD;
	
	/**
	 * 文字数：説明。
	 */
	public int					LEN_INFO;
	
	/**
	 * 繰越月。
	 */
	private String				pltCFMonth;
	
	/**
	 * 繰越日数。
	 */
	private String				txtCFDays;
	
	/**
	 * 繰越区分。
	 */
	private String				pltCFKbn;
	
	/**
	 * 支給方法。
	 */
	private String				pltSupplyModel;
	
	/**
	 * 基準配列。
	 */
	private String[]			aryTxtStandard;
	
	/**
	 * 説明配列。
	 */
	private String[]			aryTxtInfo;
	
	/**
	 * 支給日数配列。
	 */
	private String[]			aryTxtDays;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public YukyuInformationCardVo() {
		setViewPath(getClassName());
		aryPltCFMonth = new String[0][];
		aryPltCFKbn = new String[0][];
		aryPltSupplyModel = new String[0][];
		pltCFMonth = "";
		txtCFDays = "";
		pltCFKbn = "";
		pltSupplyModel = "";
		// Ten blank rows let the grid show its minimum number of input lines before any data is
		// loaded.
		aryTxtStandard = StringUtil.getBlankArrayOneDimension(ROW_COUNT);
		aryTxtInfo = StringUtil.getBlankArrayOneDimension(ROW_COUNT);
		aryTxtDays = StringUtil.getBlankArrayOneDimension(ROW_COUNT);
	}
	
	@Override
	protected void setSubTitle() {
		subTitle = "有給休暇情報設定";
		createAryMenu("S2910");
	}
	
	@Override
	protected void setFieldsName() {
		NAM_CF_MONTH = "繰越月";
		NAM_CF_DAYS = "繰越日数";
		NAM_CF_KBN = "繰越区分";
		NAM_SUPPLY_MODEL = "支給方法";
		NAM_STANDARD = "基準(勤続月数)";
		NAM_INFO = "説明";
		NAM_DAYS = "支給日数";
		LEN_DAYS = 3;
		LEN_STANDARD = 3;
		LEN_INFO = 20;
	}
	
	@Override
	public void setParams(HttpServletRequest request) {
		pltCFMonth = nvl(request.getParameter(PRM_PLT_CF_MONTH));
		// Only the carry-over days are trimmed; the pull-down values are stored exactly as they
		// were sent.
		txtCFDays = nvl(request.getParameter(PRM_TXT_CF_DAYS)).trim();
		pltCFKbn = nvl(request.getParameter(PRM_PLT_CF_KBN));
		pltSupplyModel = nvl(request.getParameter(PRM_PLT_SUPPLY_MODEL));
		aryTxtStandard = getValues(request, PRM_TXT_STANDARD);
		aryTxtInfo = getValues(request, PRM_TXT_INFO);
		aryTxtDays = getValues(request, PRM_TXT_DAYS);
		// 行数を揃える
		int rows = Math.max(aryTxtStandard.length, Math.max(aryTxtInfo.length, aryTxtDays.length));
		aryTxtStandard = fill(aryTxtStandard, rows);
		aryTxtInfo = fill(aryTxtInfo, rows);
		aryTxtDays = fill(aryTxtDays, rows);
	}
	
	/**
	 * 有給休暇支給情報を画面に設定する。<br>
	 * @param list 有給休暇支給情報(コードマスタDTOのリスト、基準順)
	 */
	@Override
	public void setFields(List<?> list) {
		this.list = list;
		// The list and its size are kept in the inherited list and count fields as well as being
		// copied into the row arrays.
		count = list.size();
		// Example: 3 DTOs give 10 rows with the first 3 filled, and 12 DTOs give 12 rows.
		int rows = Math.max(ROW_COUNT, count);
		aryTxtStandard = StringUtil.getBlankArrayOneDimension(rows);
		aryTxtInfo = StringUtil.getBlankArrayOneDimension(rows);
		aryTxtDays = StringUtil.getBlankArrayOneDimension(rows);
		for (int i = 0; i < count; i++) {
			MCodeDto dto = (MCodeDto)list.get(i);
			// The DTO code holds the standard and the DTO change value holds the grant days; the
			// code goes through StringUtil.removeZero before display.
			aryTxtStandard[i] = StringUtil.removeZero(dto.getTCode());
			aryTxtInfo[i] = nvl(dto.getTName());
			aryTxtDays[i] = nvl(dto.getTChange());
		}
	}
	
	/**
	 * 未設定の繰越情報に初期値を設定する。<br>
	 */
	public void setDefaultValues() {
		// Each value is replaced only when StringUtil.isNull reports it empty, so values already
		// read or loaded are kept; the carry-over month defaults to "4".
		if (StringUtil.isNull(pltCFMonth)) {
			pltCFMonth = "4";
		}
		if (StringUtil.isNull(txtCFDays)) {
			txtCFDays = "0";
		}
		if (StringUtil.isNull(pltCFKbn)) {
			pltCFKbn = "0";
		}
		if (StringUtil.isNull(pltSupplyModel)) {
			pltSupplyModel = "0";
		}
	}
	
	/**
	 * 入力値を確認する。<br>
	 * @throws MospException 入力値が妥当でない場合
	 */
	public void validate() throws MospException {
		startValidation();
		checkRequired(pltCFMonth, NAM_CF_MONTH, PRM_PLT_CF_MONTH);
		checkRequired(txtCFDays, NAM_CF_DAYS, PRM_TXT_CF_DAYS);
		checkNumber(txtCFDays, NAM_CF_DAYS, PRM_TXT_CF_DAYS);
		checkLength(txtCFDays, LEN_DAYS, NAM_CF_DAYS, PRM_TXT_CF_DAYS);
		checkRequired(pltCFKbn, NAM_CF_KBN, PRM_PLT_CF_KBN);
		checkRequired(pltSupplyModel, NAM_SUPPLY_MODEL, PRM_PLT_SUPPLY_MODEL);
		// The loop bound comes from the standard array, so the description and days arrays must be
		// at least as long; setParams and setFields both keep all three the same length.
		for (int i = 0; i < aryTxtStandard.length; i++) {
			// Error targets carry the row index, for example row 2 reports against "txtStandard2".
			checkNumber(aryTxtStandard[i], NAM_STANDARD, PRM_TXT_STANDARD + i);
			checkLength(aryTxtStandard[i], LEN_STANDARD, NAM_STANDARD, PRM_TXT_STANDARD + i);
			checkLength(aryTxtInfo[i], LEN_INFO, NAM_INFO, PRM_TXT_INFO + i);
			checkNumber(aryTxtDays[i], NAM_DAYS, PRM_TXT_DAYS + i);
			checkLength(aryTxtDays[i], LEN_DAYS, NAM_DAYS, PRM_TXT_DAYS + i);
			if (StringUtil.isNotNull(aryTxtStandard[i])) {
				// 基準を入力した行は支給日数が必須
				checkRequired(aryTxtDays[i], NAM_DAYS, PRM_TXT_DAYS + i);
				// Row i is compared only with earlier rows, so each duplicate pair is checked once
				// and is reported on the later row.
				for (int j = 0; j < i; j++) {
					// 同じ基準の行は登録できない
					if (StringUtil.addZero(aryTxtStandard[i]).equals(StringUtil.addZero(aryTxtStandard[j]))) {
						checkCompare(aryTxtStandard[i], aryTxtStandard[j], 1, NAM_STANDARD, PRM_TXT_STANDARD + i,
								PRM_TXT_STANDARD + j);
					}
				}
			}
		}
		endValidation();
	}
	
	/**
	 * 行毎のパラメータ(名前の末尾に行番号)を取得する。<br>
	 * @param request リクエスト
	 * @param name パラメータ名
	 * @return 値配列
	 */
	private String[] getValues(HttpServletRequest request, String name) {
		// getParameterValues returns null when no parameter has exactly this name, and in that
		// case the method falls back to the numbered names name0, name1 and so on.
		String[] values = request.getParameterValues(name);
		if (values != null) {
			String[] ary = new String[values.length];
			for (int i = 0; i < values.length; i++) {
				ary[i] = nvl(values[i]).trim();
			}
			return ary;
		}
		// 行番号付きのパラメータ
		List<String> list = new java.util.ArrayList<String>();
		// Reading stops at the first missing index. If txtStandard0 and txtStandard2 are present
		// but txtStandard1 is absent, only row 0 is read.
		for (int i = 0; request.getParameter(name + i) != null; i++) {
			list.add(request.getParameter(name + i).trim());
		}
		return list.toArray(new String[list.size()]);
	}
	
	/**
	 * 配列を指定行数に揃える(不足分は空文字)。<br>
	 * @param ary 配列
	 * @param rows 行数
	 * @return 配列
	 */
	private String[] fill(String[] ary, int rows) {
		String[] ret = StringUtil.getBlankArrayOneDimension(rows);
		// arraycopy requires ary.length to be no larger than rows; setParams passes the largest of
		// the three lengths, so every copy fits.
		System.arraycopy(ary, 0, ret, 0, ary.length);
		return ret;
	}
	
	
	/**
	 * 繰越月を取得する。<br>
	 * @return 繰越月
	 */
	public String getPltCFMonth() {
		return pltCFMonth;
	}
	
	/**
	 * 繰越月を設定する。<br>
	 * @param pltCFMonth 繰越月
	 */
	public void setPltCFMonth(String pltCFMonth) {
		this.pltCFMonth = pltCFMonth;
	}
	
	/**
	 * 繰越日数を取得する。<br>
	 * @return 繰越日数
	 */
	public String getTxtCFDays() {
		return txtCFDays;
	}
	
	/**
	 * 繰越日数を設定する。<br>
	 * @param txtCFDays 繰越日数
	 */
	public void setTxtCFDays(String txtCFDays) {
		this.txtCFDays = txtCFDays;
	}
	
	/**
	 * 繰越区分を取得する。<br>
	 * @return 繰越区分
	 */
	public String getPltCFKbn() {
		return pltCFKbn;
	}
	
	/**
	 * 繰越区分を設定する。<br>
	 * @param pltCFKbn 繰越区分
	 */
	public void setPltCFKbn(String pltCFKbn) {
		this.pltCFKbn = pltCFKbn;
	}
	
	/**
	 * 支給方法を取得する。<br>
	 * @return 支給方法
	 */
	public String getPltSupplyModel() {
		return pltSupplyModel;
	}
	
	/**
	 * 支給方法を設定する。<br>
	 * @param pltSupplyModel 支給方法
	 */
	public void setPltSupplyModel(String pltSupplyModel) {
		this.pltSupplyModel = pltSupplyModel;
	}
	
	/**
	 * 基準配列を取得する。<br>
	 * @return 基準配列
	 */
	public String[] getAryTxtStandard() {
		// A copy is returned, so changing the returned array does not change the rows held by the
		// screen.
		return aryTxtStandard.clone();
	}
	
	/**
	 * 説明配列を取得する。<br>
	 * @return 説明配列
	 */
	public String[] getAryTxtInfo() {
		return aryTxtInfo.clone();
	}
	
	/**
	 * 支給日数配列を取得する。<br>
	 * @return 支給日数配列
	 */
	public String[] getAryTxtDays() {
		return aryTxtDays.clone();
	}
	
}
