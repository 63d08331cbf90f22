package jp.brirevik.kintai.common.part;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.dao.MYakusyokuDao;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.common.dto.MYakusyokuDto;

/**
 * 職位(職位マスタ M_YAKUSYOKU)を扱う部品。<br>
 * 職位マスタは職位コードと等級がキーで、等級"0"の行が職位そのもの(タイトル)を表す。<br>
 */
public class PositionPart extends BasePart {
	
	/**
	 * 等級のコード種別(コードマスタ)。
	 */
	public static final String	TID_GRADE			= "等級";
	
	/**
	 * 等級無し(職位そのもの)を表す等級。
	 */
	public static final String	TOKYU_NONE			= "0";
	
	/**
	 * 手当・控除の区分：有。
	 */
	public static final String	FLAG_ON				= "1";
	
	/**
	 * 職位コードと等級の区切り(職位選択肢の値)。
	 */
	public static final String	SEPARATOR			= ":";
	
	/**
	 * 職位マスタDAO。
	 */
	private MYakusyokuDao		mYakusyokuDao;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public PositionPart() {
		super();
	}
	
	/**
	 * 職位マスタDAOを取得する。<br>
	 * @return 職位マスタDAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MYakusyokuDao getMYakusyokuDao() throws Exception {
		// The DAO is created on first use and then reused by every later call on this instance.
		if (mYakusyokuDao == null) {
			mYakusyokuDao = (MYakusyokuDao)getPreparedDao(MYakusyokuDao.class.getName());
		}
		return mYakusyokuDao;
	}
	
	/**
	 * 職位情報を取得する。<br>
	 * @param yCode 職位コード
	 * @param tokyu 等級
	 * @return 職位情報(無い場合null)
	 * @throws Exception 例外
	 */
	public MYakusyokuDto getPositionInfo(String yCode, String tokyu) throws Exception {
		return getMYakusyokuDao().findForKey(yCode, tokyu);
	}
	
	/**
	 * 全ての職位の配列を取得する。<br>
	 * 各行は{職位コード, 職位名称}で、職位毎に1行(等級無しの行の名称を優先)。<br>
	 * @return 職位配列
	 * @throws Exception 例外
	 */
	public String[][] getPositionArrayAll() throws Exception {
		return toCodeArray(getMYakusyokuDao().findAll());
	}
	
	/**
	 * 有効な(等級のある)職位の配列を取得する。<br>
	 * 各行は{職位コード, 職位名称}で、職位毎に1行。<br>
	 * @return 職位配列
	 * @throws Exception 例外
	 */
	public String[][] getPositionArray() throws Exception {
		return toCodeArray(getMYakusyokuDao().findAvailable());
	}
	
	/**
	 * 職位タイトル(等級無しの行)の配列を取得する。<br>
	 * 各行は{職位コード, 職位名称}。<br>
	 * @return 職位タイトル配列
	 * @throws Exception 例外
	 */
	public String[][] getPositionTitleArray() throws Exception {
		return toCodeArray(getMYakusyokuDao().findForTitle());
	}
	
	/**
	 * 等級毎の職位の選択肢を取得する。<br>
	 * 各行は{職位コード:等級, 職位名称(等級名称)}。<br>
	 * @return 水準毎の職位配列
	 * @throws Exception 例外
	 */
	public String[][] getPositionPltArray() throws Exception {
		List<MYakusyokuDto> list = getMYakusyokuDao().findAvailable();
		// Grade names come from the code master entries of kind TID_GRADE and are used only to
		// build the label.
		String[][] aryGrade = part().mospcode().getMosPCodeArray(TID_GRADE);
		String[][] aryPosition = new String[list.size()][2];
		for (int i = 0; i < aryPosition.length; i++) {
			MYakusyokuDto dto = list.get(i);
			String gradeName = StringUtil.getCodeName(dto.getTokyu(), aryGrade);
			// The value joins both keys, so a code "10" with grade "2" gives "10:2" and can be
			// split on SEPARATOR to get both back.
			aryPosition[i][0] = dto.getYCode() + SEPARATOR + dto.getTokyu();
			// A grade with no name in the code master shows the raw grade, as in "name(2)".
			aryPosition[i][1] = dto.getYName() + "(" + (StringUtil.isNull(gradeName) ? dto.getTokyu() : gradeName)
					+ ")";
		}
		return aryPosition;
	}
	
	/**
	 * 従業員の職位名称を取得する。<br>
	 * @param kCode 従業員コード
	 * @return 職位名称(基本情報或いは職位が無い場合は空文字)
	 * @throws Exception 例外
	 */
	public String getPositionName(String kCode) throws Exception {
		MYakusyokuDto dto = getEmployeePosition(kCode);
		// A missing record and a null name both give an empty string, so the result can be shown
		// as is.
		return dto == null || dto.getYName() == null ? "" : dto.getYName();
	}
	
	/**
	 * 従業員の職位に皆勤手当が適用されるかを確認する。<br>
	 * @param kCode 従業員コード
	 * @return 皆勤手当の区分が有の場合true
	 * @throws Exception 例外
	 */
	public boolean isApplyAttendanceAllowance(String kCode) throws Exception {
		MYakusyokuDto dto = getEmployeePosition(kCode);
		// Only "1" counts as on. Any other value, including null, gives false.
		return dto != null && FLAG_ON.equals(dto.getKaikin());
	}
	
	/**
	 * 従業員の職位(職位コード、等級)の職位情報を取得する。<br>
	 * @param kCode 従業員コード
	 * @return 職位情報(無い場合null)
	 * @throws Exception 例外
	 */
	private MYakusyokuDto getEmployeePosition(String kCode) throws Exception {
		// Without basic info there is no position, so the name is empty and the allowance is
		// false.
		MKihonDto basis = ((HumanPart)part().get(HumanPart.class)).getBasisInfo(kCode);
		if (basis == null) {
			return null;
		}
		return getPositionInfo(basis.getYCode(), basis.getTokyu());
	}
	
	/**
	 * 職位情報の一覧を職位毎の配列にする。<br>
	 * 同じ職位の行が複数ある場合は、等級無しの行の名称を優先する。<br>
	 * @param list 職位情報の一覧(職位コード順)
	 * @return 職位配列(各行は{職位コード, 職位名称})
	 */
	private static String[][] toCodeArray(List<MYakusyokuDto> list) {
		// LinkedHashMap keeps the order in which codes first appear, so the result follows the
		// order of the list.
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (MYakusyokuDto dto : list) {
			// The first row of a code is kept until a grade "0" row arrives, which always
			// overwrites it. A code with no grade "0" row keeps the name of its first row.
			if (map.containsKey(dto.getYCode()) == false || TOKYU_NONE.equals(dto.getTokyu())) {
				map.put(dto.getYCode(), dto.getYName());
			}
		}
		// The array has one row per distinct code, not one per record.
		String[][] aryPosition = new String[map.size()][];
		int i = 0;
		for (Map.Entry<String, String> entry : map.entrySet()) {
			aryPosition[i++] = new String[]{ entry.getKey(), entry.getValue() };
		}
		return aryPosition;
	}
	
}
