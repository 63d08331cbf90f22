/*
 * Reads employee data through lazily created DAOs that are cached per instance. Single-record
 * lookups all go through getBasisInfo, which returns null for a null code. getBasisArray lists the
 * employee codes of a section for a month. getBasisArrayForApproval gathers authority codes that
 * carry manager rights from two sources, the authority table and the code master's menu settings.
 * It then queries employees for those codes two at a time and merges the results in employee-code
 * order.
 */
package jp.brirevik.kintai.common.part;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.brirevik.common.dao.CmAuthorityDao;
import jp.brirevik.common.dao.CmCodeDao;
import jp.brirevik.common.dao.MosPMenuDao;
import jp.brirevik.common.dto.CmAuthorityDto;
import jp.brirevik.common.dto.CmCodeDto;
import jp.brirevik.common.dto.MosPMenuDto;
import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.part.MosPMenuPart;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.common.dao.MKihonDao;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.human.dao.MEmergencyDao;
import jp.brirevik.kintai.human.dao.MKojinDao;

/**
 * 人事情報(基本情報、個人情報、緊急連絡先)を扱う部品。<br>
 */
public class HumanPart extends BasePart {
	
	/**
	 * 権限のコード種別(共通コード)。
	 */
	public static final String	TID_AUTHORITY	= "AUTHORITY";
	
	/**
	 * 基本情報DAO。
	 */
	private MKihonDao		mKihonDao;
	
	/**
	 * 個人情報DAO。
	 */
	private MKojinDao		mKojinDao;
	
	/**
	 * 緊急連絡先DAO。
	 */
	private MEmergencyDao	mEmergencyDao;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public HumanPart() {
		super();
	}
	
	/**
	 * 基本情報DAOを取得する。<br>
	 * @return 基本情報DAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MKihonDao getMKihonDao() throws Exception {
		if (mKihonDao == null) {
			// Created only on first use; the same DAO serves all later calls on this part.
			mKihonDao = (MKihonDao)getPreparedDao(MKihonDao.class.getName());
		}
		return mKihonDao;
	}
	
	/**
	 * 個人情報DAOを取得する。<br>
	 * @return 個人情報DAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MKojinDao getMKojinDao() throws Exception {
		if (mKojinDao == null) {
			mKojinDao = (MKojinDao)getPreparedDao(MKojinDao.class.getName());
		}
		return mKojinDao;
	}
	
	/**
	 * 緊急連絡先DAOを取得する。<br>
	 * @return 緊急連絡先DAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MEmergencyDao getMEmergencyDao() throws Exception {
		if (mEmergencyDao == null) {
			mEmergencyDao = (MEmergencyDao)getPreparedDao(MEmergencyDao.class.getName());
		}
		return mEmergencyDao;
	}
	
	/**
	 * 従業員コードに該当する基本情報を取得する。<br>
	 * @param kCode 従業員コード
	 * @return 基本情報(該当無しの場合null)
	 * @throws Exception 例外
	 */
	public MKihonDto getBasisInfo(String kCode) throws Exception {
		// A null code skips the DAO entirely; an empty string is still sent to findForKey.
		if (kCode == null) {
			return null;
		}
		return getMKihonDao().findForKey(kCode);
	}
	
	/**
	 * 従業員の基本情報が存在するかを確認する。<br>
	 * @param kCode 従業員コード
	 * @return 存在する場合true
	 * @throws Exception 例外
	 */
	public boolean isExist(String kCode) throws Exception {
		return getBasisInfo(kCode) != null;
	}
	
	/**
	 * 従業員コードが使われていない(基本情報が無い)かを確認する。<br>
	 * @param kCode 従業員コード
	 * @return 使われていない場合true
	 * @throws Exception 例外
	 */
	public boolean isNotUseKCode(String kCode) throws Exception {
		// This is the inverse of isExist, so a null code counts as unused.
		return isExist(kCode) == false;
	}
	
	/**
	 * 従業員の氏名を取得する。<br>
	 * @param kCode 従業員コード
	 * @return 氏名(基本情報が無い場合は空文字)
	 * @throws Exception 例外
	 */
	public String getKName(String kCode) throws Exception {
		MKihonDto dto = getBasisInfo(kCode);
		// An empty string covers both a missing record and a missing name, so callers can
		// concatenate the result without a null check.
		if (dto == null || dto.getSimei() == null) {
			return "";
		}
		return dto.getSimei();
	}
	
	/**
	 * 従業員の入社日を取得する。<br>
	 * @param kCode 従業員コード
	 * @return 入社日(基本情報が無い、或いは入社日が未登録の場合null)
	 * @throws Exception 例外
	 */
	public Date getEmployDate(String kCode) throws Exception {
		MKihonDto dto = getBasisInfo(kCode);
		// An integer date of 0 means no employment date is stored, and null is returned for it.
		if (dto == null || dto.getNyDate() == 0) {
			return null;
		}
		return DateUtil.convIntegerDateToDate(dto.getNyDate());
	}
	
	/**
	 * 所属に属し、対象月に在籍する従業員の従業員コードを取得する。<br>
	 * 対象月の初日以降に退職した従業員を含む(職位順)。<br>
	 * @param sCode 所属コード
	 * @param targetMonth 対象月
	 * @return 従業員コード配列
	 * @throws Exception 例外
	 */
	public String[] getBasisArray(String sCode, Date targetMonth) throws Exception {
		// The month is normalised to its first day as an integer, so any date within the same
		// month gives the same query.
		int targetDate = DateUtil.convDateToInteger(DateUtil.getFirstDateOfMonth(targetMonth));
		List<MKihonDto> list = getMKihonDao().findForSection(sCode, targetDate);
		String[] aryKCode = new String[list.size()];
		for (int i = 0; i < aryKCode.length; i++) {
			aryKCode[i] = list.get(i).getKCode();
		}
		return aryKCode;
	}
	
	/**
	 * 承認者(管理メニューを持つ権限のユーザ)となる在籍従業員の配列を取得する。<br>
	 * 各行は{従業員コード, 氏名}で、従業員コード順に並ぶ。<br>
	 * @return 承認者配列
	 * @throws Exception 例外
	 */
	public String[][] getBasisArrayForApproval() throws Exception {
		// 管理権限を持つ権限コードを収集(配置権限は管理メニュー有り、標準権限は管理メニューの表示設定有り)
		CmAuthorityDao authDao = (CmAuthorityDao)getPreparedDao(CmAuthorityDao.class.getName());
		// authCodes holds the qualifying codes; arrangedCodes records every code in the authority
		// table so the code-master pass can skip them.
		List<String> authCodes = new ArrayList<String>();
		List<String> arrangedCodes = new ArrayList<String>();
		for (CmAuthorityDto dto : authDao.findAll(true)) {
			arrangedCodes.add(dto.getAuthCode());
			// Only undeleted authorities whose manager value is non-blank qualify.
			if (dto.getDeleteFlag() == 0 && dto.getManager() != null && dto.getManager().trim().isEmpty() == false) {
				authCodes.add(dto.getAuthCode());
			}
		}
		CmCodeDao codeDao = (CmCodeDao)getPreparedDao(CmCodeDao.class.getName());
		MosPMenuDao menuDao = (MosPMenuDao)getPreparedDao(MosPMenuDao.class.getName());
		for (CmCodeDto code : codeDao.findForTId(TID_AUTHORITY)) {
			// A code that is in the authority table is never checked again through menus, even
			// when it failed the check above.
			if (arrangedCodes.contains(code.getTCode())) {
				continue;
			}
			// The code is appended once for each matching menu row, so it can appear more than
			// once.
			for (MosPMenuDto menu : menuDao.findForAuthority(code.getTCode())) {
				if (MosPMenuPart.MENU_MANAGER.equals(menu.getMenuId())) {
					authCodes.add(code.getTCode());
				}
			}
		}
		// 権限コード2つずつ該当従業員を取得(従業員コード順に統合)
		int today = DateUtil.convDateToInteger(DateUtil.getSystemDate());
		// Keying by employee code sorts the rows and keeps one per employee; when several queries
		// return the same employee, the name from the last one stays.
		Map<String, String> map = new TreeMap<String, String>();
		// Codes are consumed in pairs; for [A, B, C] the queries are (A, B) and then (C, C),
		// because an odd last code is paired with itself.
		for (int i = 0; i < authCodes.size(); i += 2) {
			String authCode1 = authCodes.get(i);
			String authCode2 = i + 1 < authCodes.size() ? authCodes.get(i + 1) : authCode1;
			for (MKihonDto dto : getMKihonDao().findForAuth(authCode1, authCode2, today)) {
				map.put(dto.getKCode(), dto.getSimei());
			}
		}
		// An empty map gives a zero-length array.
		String[][] aryManager = new String[map.size()][];
		int i = 0;
		for (Map.Entry<String, String> entry : map.entrySet()) {
			aryManager[i++] = new String[]{ entry.getKey(), entry.getValue() };
		}
		return aryManager;
	}
	
}
