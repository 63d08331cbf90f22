package jp.brirevik.kintai.common.part;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.part.BasePart;
import jp.brirevik.kintai.common.dao.MSyozokuDao;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.common.dto.MSyozokuDto;

/**
 * 所属(所属マスタ M_SYOZOKU)を扱う部品。<br>
 * 所属コードは2桁ずつの階層で、上位所属のコードで始まるものが下位所属となる。<br>
 */
public class SectionPart extends BasePart {
	
	/**
	 * 全部署を表す選択肢の名称。
	 */
	public static final String	NAME_ALL_SECTION	= "全部署";
	
	/**
	 * 所属マスタDAO。
	 */
	private MSyozokuDao			mSyozokuDao;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public SectionPart() {
		super();
	}
	
	/**
	 * 所属マスタDAOを取得する。<br>
	 * @return 所属マスタDAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MSyozokuDao getMSyozokuDao() throws Exception {
		// The DAO is created on first use and then reused by every later call on this instance.
		if (mSyozokuDao == null) {
			mSyozokuDao = (MSyozokuDao)getPreparedDao(MSyozokuDao.class.getName());
		}
		return mSyozokuDao;
	}
	
	/**
	 * 所属名称を取得する。<br>
	 * @param sCode 所属コード
	 * @return 所属名称(所属が無い場合は空文字)
	 * @throws Exception 例外
	 */
	public String getSectionName(String sCode) throws Exception {
		// A null code returns an empty string without querying.
		if (sCode == null) {
			return "";
		}
		MSyozokuDto dto = getMSyozokuDao().findForKey(sCode);
		return dto == null || dto.getSName() == null ? "" : dto.getSName();
	}
	
	/**
	 * 従業員の所属コードを取得する。<br>
	 * @param kCode 従業員コード
	 * @return 所属コード(基本情報が無い場合は空文字)
	 * @throws Exception 例外
	 */
	public String getBelongSectionCode(String kCode) throws Exception {
		MKihonDto dto = getHuman().getBasisInfo(kCode);
		// A null section code is treated like missing basic info, so callers only need to test for
		// empty.
		if (dto == null || dto.getSCode() == null) {
			return "";
		}
		return dto.getSCode();
	}
	
	/**
	 * 全ての所属の配列を取得する。<br>
	 * 各行は{所属コード, 所属名称}で、所属コード順に並ぶ。<br>
	 * @return 所属配列
	 * @throws Exception 例外
	 */
	public String[][] getSectionArrayAll() throws Exception {
		return toArray(getMSyozokuDao().findAll());
	}
	
	/**
	 * 全ての所属コードを取得する(所属コード順)。<br>
	 * @return 所属コード配列
	 * @throws Exception 例外
	 */
	public String[] getSectionCodeArrayAll() throws Exception {
		List<MSyozokuDto> list = getMSyozokuDao().findAll();
		String[] arySCode = new String[list.size()];
		for (int i = 0; i < arySCode.length; i++) {
			arySCode[i] = list.get(i).getSCode();
		}
		return arySCode;
	}
	
	/**
	 * 人事情報で選択できる所属の配列を取得する(全ての所属)。<br>
	 * @return 所属配列(各行は{所属コード, 所属名称})
	 * @throws Exception 例外
	 */
	public String[][] getSectionArrayForHuman() throws Exception {
		return getSectionArrayAll();
	}
	
	/**
	 * ログインユーザが管理する所属の配列を取得する。<br>
	 * ログインユーザの所属とその下位所属。ログインユーザに基本情報が無い場合(管理者等)は全ての所属。<br>
	 * @return 所属配列(各行は{所属コード, 所属名称})
	 * @throws Exception 例外
	 */
	public String[][] getSectionArrayForManager() throws Exception {
		CmUserDto user = getPartUser();
		// No logged-in user, no basic info or no section code all give an empty code here.
		String sCode = user == null ? "" : getBelongSectionCode(user.getKCode());
		// An empty code means no restriction, and all sections are returned.
		if (sCode.isEmpty()) {
			return getSectionArrayAll();
		}
		List<MSyozokuDto> list = new ArrayList<MSyozokuDto>();
		for (MSyozokuDto dto : getMSyozokuDao().findAll()) {
			// The prefix match keeps the user's own section and every section below it, so "01"
			// matches "01", "0102" and "010203". Rows with a null code are skipped.
			if (dto.getSCode() != null && dto.getSCode().startsWith(sCode)) {
				list.add(dto);
			}
		}
		return toArray(list);
	}
	
	/**
	 * 給与管理(集計範囲選択)用の所属の配列を取得する。<br>
	 * 先頭行は全部署({"", "全部署"})。<br>
	 * @return 所属配列(各行は{所属コード, 所属名称})
	 * @throws Exception 例外
	 */
	public String[][] getSectionScopeArrayForPayroll() throws Exception {
		String[][] arySection = getSectionArrayAll();
		// One extra row at index 0, with every section row moved down by one.
		String[][] aryScope = new String[arySection.length + 1][];
		// The empty code stands for all sections, so it is never a real section code.
		aryScope[0] = new String[]{ "", NAME_ALL_SECTION };
		System.arraycopy(arySection, 0, aryScope, 1, arySection.length);
		return aryScope;
	}
	
	/**
	 * 人事部品を取得する。<br>
	 * @return 人事部品
	 * @throws Exception 部品の生成に失敗した場合
	 */
	private HumanPart getHuman() throws Exception {
		return (HumanPart)part().get(HumanPart.class);
	}
	
	/**
	 * 所属の一覧を配列にする。<br>
	 * @param list 所属の一覧
	 * @return 所属配列(各行は{所属コード, 所属名称})
	 */
	private static String[][] toArray(List<MSyozokuDto> list) {
		// Each row always has two slots, and a null name stays null.
		String[][] arySection = new String[list.size()][2];
		for (int i = 0; i < arySection.length; i++) {
			arySection[i][0] = list.get(i).getSCode();
			arySection[i][1] = list.get(i).getSName();
		}
		return arySection;
	}
	
}
