package jp.brirevik.common.part;

import java.util.List;

import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.dao.CmAuthorityDao;
import jp.brirevik.common.dto.CmAuthorityDto;

/**
 * 権限を扱う部品。<br>
 * ログインユーザの権限情報({@link MosPMenuPart#getUserAuthInfo()})から各業務の権限有無を判断する。<br>
 */
public class AuthorityPart extends BasePart {
	
	/**
	 * 権限DAO。
	 */
	private CmAuthorityDao	cmAuthorityDao;
	
	/**
	 * コンストラクタ。<br>
	 */
	public AuthorityPart() {
		super();
	}
	
	/**
	 * 部品情報を指定するコンストラクタ。<br>
	 * @param partInfo 部品情報
	 */
	public AuthorityPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 権限DAOを取得する。<br>
	 * @return 権限DAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public CmAuthorityDao getCmAuthorityDao() throws Exception {
		// The DAO is created on first use and reused afterwards. It is initialised with the part
		// info current at that moment, so a later setPartInfo does not reach it.
		if (cmAuthorityDao == null) {
			cmAuthorityDao = (CmAuthorityDao) getPreparedDao(CmAuthorityDao.class.getName());
		}
		return cmAuthorityDao;
	}
	
	/**
	 * 有効な配置権限の配列を取得する。<br>
	 * @return 配置権限配列({権限コード, 権限名})
	 * @throws Exception 例外
	 */
	public String[][] getArrangeAuthArray() throws Exception {
		// false excludes authorities marked as deleted. getArrangeAuthArrayAll passes true to
		// include them.
		return toArray(getCmAuthorityDao().findAll(false));
	}
	
	/**
	 * 削除済を含む全ての配置権限の配列を取得する。<br>
	 * @return 配置権限配列({権限コード, 権限名})
	 * @throws Exception 例外
	 */
	public String[][] getArrangeAuthArrayAll() throws Exception {
		return toArray(getCmAuthorityDao().findAll(true));
	}
	
	/**
	 * 管理者(勤怠管理)権限を持つかを確認する。<br>
	 * @return 管理者メニューが割り当てられている場合true
	 * @throws Exception 例外
	 */
	public boolean hasManagerAuth() throws Exception {
		CmAuthorityDto dto = part().menu().getUserAuthInfo();
		// With no auth info the user has no permission. A menu value that is null or only
		// whitespace counts as not assigned.
		return dto != null && isNotEmpty(dto.getManager());
	}
	
	/**
	 * 給与(給与管理)権限を持つかを確認する。<br>
	 * @return 給与メニューが割り当てられている場合true
	 * @throws Exception 例外
	 */
	public boolean hasPayrollAuth() throws Exception {
		CmAuthorityDto dto = part().menu().getUserAuthInfo();
		return dto != null && isNotEmpty(dto.getPayroll());
	}
	
	/**
	 * 人事(人事管理)権限を持つかを確認する。<br>
	 * @return 人事メニューが割り当てられている場合true
	 * @throws Exception 例外
	 */
	public boolean hasHumanAuth() throws Exception {
		CmAuthorityDto dto = part().menu().getUserAuthInfo();
		return dto != null && isNotEmpty(dto.getHuman());
	}
	
	/**
	 * 勤怠計算権限を持つかを確認する。<br>
	 * 給与メニューのコンポーネントに勤怠計算メニューが含まれる場合に権限有りとする。<br>
	 * @return 勤怠計算権限を持つ場合true
	 * @throws Exception 例外
	 */
	public boolean hasCalculateAuth() throws Exception {
		// Payroll permission is required first. Without it the payroll components are not
		// searched.
		if (!hasPayrollAuth()) {
			return false;
		}
		String[] aryCmd = MosPMenuPart.getMenuButton(part().menu().getPayrollComponentInfo(), false,
				new String[]{ MosPMenuConst.getMenuAttendanceCalculate()[0] });
		return aryCmd.length > 0;
	}
	
	/**
	 * システム管理権限を持つかを確認する。<br>
	 * @return 権限にシステム設定メニューが登録されている場合true
	 * @throws Exception 例外
	 */
	public boolean hasSystemAuth() throws Exception {
		return part().menu().hasSystemMenu();
	}
	
	/**
	 * 権限リストを配列に変換する。<br>
	 * @param list 権限リスト
	 * @return 権限配列({権限コード, 権限名})
	 */
	private static String[][] toArray(List<CmAuthorityDto> list) {
		// An empty list gives a zero-length array. For example, three authorities give a 3×2 array
		// of {code, name} rows.
		String[][] aryAuth = new String[list.size()][2];
		for (int i = 0; i < aryAuth.length; i++) {
			aryAuth[i][0] = list.get(i).getAuthCode();
			aryAuth[i][1] = list.get(i).getAuthName();
		}
		return aryAuth;
	}
	
	/**
	 * 文字列が空でないかを確認する。<br>
	 * @param str 対象文字列
	 * @return nullでも空文字でもない場合true
	 */
	private static boolean isNotEmpty(String str) {
		// Whitespace-only strings count as empty, so " " gives false.
		return str != null && !str.trim().isEmpty();
	}
	
}
