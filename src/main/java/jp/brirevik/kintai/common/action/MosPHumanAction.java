package jp.brirevik.kintai.common.action;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MosPUserDao;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.dao.MKihonDao;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.human.dao.MEmergencyDao;
import jp.brirevik.kintai.human.dao.MKojinDao;
import jp.brirevik.kintai.human.dto.MEmergencyDto;
import jp.brirevik.kintai.human.dto.MKojinDto;
import jp.brirevik.kintai.human.vo.HumanCardVo;
import jp.brirevik.kintai.human.vo.HumanKihonCardVo;

/**
 * 人事関連共通クラス。<br>
 * 人事関連アクションクラスで共通動作する内容を記述。<br>
 */
public abstract class MosPHumanAction extends KintaiCommonAction {

	/**
	 * 基本情報Dtoクラス。<br>
	 */
	protected MKihonDto mKihonDto;
	
	/**
	 * 排他チェック用基本情報Dtoクラス。<br>
	 */
	protected MKihonDto storedmKihonDto;

	/**
	 * 個人情報Dtoクラス。<br>
	 */
	protected MKojinDto mKojinDto;

	/**
	 * 緊急連絡先Dtoクラス。<br>
	 */
	protected MEmergencyDto mEmergencyDto;

	/**
	 * 人事基本情報Daoクラス({@link #prepareHumanBasisDao()}で準備する)。<br>
	 */
	protected MKihonDao mKihonDao;

	/**
	 * 人事個人情報Daoクラス({@link #prepareKojinBasisDao()}で準備する)。<br>
	 */
	protected MKojinDao mKojinDao;

	/**
	 * 人事緊急連絡先情報Daoクラス({@link #prepareEmergencyBasisDao()}で準備する)。<br>
	 */
	protected MEmergencyDao mEmergencyDao;

	/**
	 * 人事基本情報Daoクラス。<br>
	 * @return 人事基本Dao
	 * @throws Exception 例外
	 */
	protected MKihonDao humanBasisDao() throws Exception {
		return part().human().getMKihonDao();
	}

	/**
	 * 人事個人情報Daoクラス。<br>
	 * @return 個人情報Dao
	 * @throws Exception 例外
	 */
	protected MKojinDao humanParsonalDao() throws Exception {
		return part().human().getMKojinDao();
	}

	/**
	 * 人事緊急連絡先情報Daoクラス。<br>
	 * @return 緊急連絡先Dao
	 * @throws Exception 例外
	 */
	protected MEmergencyDao emergencyDao() throws Exception {
		return part().human().getMEmergencyDao();
	}

	/**
	 * 人事基本情報Daoを準備する。<br>
	 * @throws Exception 例外
	 */
	protected void prepareHumanBasisDao() throws Exception {
		mKihonDao = humanBasisDao();
	}

	/**
	 * 人事個人情報Daoを準備する。<br>
	 * @throws Exception 例外
	 */
	protected void prepareKojinBasisDao() throws Exception {
		mKojinDao = humanParsonalDao();
	}

	/**
	 * 人事緊急連絡先情報Daoを準備する。<br>
	 * @throws Exception 例外
	 */
	protected void prepareEmergencyBasisDao() throws Exception {
		mEmergencyDao = emergencyDao();
	}

	/**
	 * 人事基本情報。<br>
	 * 該当する人事基本情報一件を取得する。<br>
	 * @param kCode 従業員コード
	 * @param isForUpdate 更新フラグ
	 * @throws Exception 例外
	 */
	protected void findHumanBasisInfo(String kCode, boolean isForUpdate) throws Exception {
		if (isForUpdate) {
			// Either branch overwrites mKihonDto, with null when no row exists for kCode.
			mKihonDto = humanBasisDao().findForUpdate(kCode);
		} else {
			mKihonDto = humanBasisDao().findForKey(kCode);
		}
	}

	/**
	 * 人事個人情報。<br>
	 * 該当する人事個人情報一件を取得する。<br>
	 * @param kCode 従業員コード
	 * @param isForUpdate 更新フラグ
	 * @throws Exception 例外
	 */
	protected void findHumanPersonnelInfo(String kCode, boolean isForUpdate) throws Exception {
		if (isForUpdate) {
			mKojinDto = humanParsonalDao().findForUpdate(kCode);
		} else {
			mKojinDto = humanParsonalDao().findForKey(kCode);
		}
	}

	/**
	 * 人事緊急連絡先情報。<br>
	 * 最新の緊急連絡先情報一件を取得する。<br>
	 * @param kCode 従業員コード
	 * @param isForUpdate 更新フラグ
	 * @throws Exception 例外
	 */
	protected void findHumanEmergencyInfo(String kCode, boolean isForUpdate) throws Exception {
		//	緊急連絡情報取得
		mEmergencyDto = new MEmergencyDto();
		//	ENO取得
		String maxEno = emergencyDao().findForMax(kCode);
		//	更新フラグがtrueの場合
		if (isForUpdate) {
			// Only the row with the highest ENO is read, so only the latest emergency contact is
			// loaded. The new DTO created above is replaced by the DAO result.
			mEmergencyDto = emergencyDao().findForConditionUp(maxEno, kCode);
		} else {
			mEmergencyDto = emergencyDao().findForCondition(maxEno, kCode);
		}
	}

	/**
	 * 選択された社員の更新内容を返す。<br>
	 * @param kCode 従業員コード
	 * @return 変更対象項目
	 * @throws Exception 例外
	 */
	protected String getChanging(String kCode) throws Exception {
		//	基本情報を取得
		findHumanBasisInfo(kCode, false);
		//	更新項目を保持するバッファ用意
		StringBuffer sb = new StringBuffer();
		// 新規
		if (mKihonDto == null) {
			// Only a missing basis record produces text. An existing employee returns an empty
			// string.
			sb.append("新規登録");
		} else {
			if (sb.length() > 0) return sb.substring(0, (sb.length() - 1));
		}
		return sb.toString();
	}

	/**
	 * 人事基本情報に合わせてユーザー情報を登録または更新する。<br>
	 * @param kCode 従業員コード
	 * @param isBatchApply 人事一括更新処理の場合は<code>true</code>
	 * @return int 成否判別
	 * @throws Exception 例外
	 */
	protected int applyHistory(String kCode, boolean isBatchApply) throws Exception {
		//	基本情報を取得した上で排他チェックを行う。
		findHumanBasisInfo(kCode, false);
		// A batch run, or the first call without a snapshot, takes a fresh snapshot and skips the
		// exclusive check. Later calls compare the kept snapshot with the row just read.
		if (isBatchApply || storedmKihonDto == null) {
			// 現在の基本情報を保持
			storedmKihonDto = humanBasisDao().findForKey(kCode);
		} else {
			// 保持していた基本情報との排他チェック
			chkExclusive(storedmKihonDto, mKihonDto);
		}
		//	ユーザー情報Daoを取得
		MosPUserDao mospuserDao = part().mospuser().getMosPUserDao();
		//	ユーザー情報Dtoを取得
		CmUserDto cmUserDto = mospuserDao.findForUpdate(kCode);
		//	ユーザコードが未登録の場合
		if (cmUserDto == null) {
			//	Dtoを生成
			cmUserDto = new CmUserDto();
			//	ユーザコード設定
			cmUserDto.setUserId(kCode);
			//	パスワード設定
			cmUserDto.setPassword(MospUtility.getDigest(MospUtility.getDigest(kCode)));
			//	従業員コード設定
			cmUserDto.setKCode(kCode);
			//	ユーザー名取得
			cmUserDto.setUserName(mKihonDto.getSimei());
			//	権限設定
			cmUserDto.setAuthority("10");
			//	変更日設定
			cmUserDto.setChangePass(DateUtil.getNowDate());
			//	データレベル設定
			cmUserDto.setDataLevel(10);
			//	削除フラグ設定
			cmUserDto.setDeleteFlag(mKihonDto.getTsDate() == 0 ? 0 : 1);
			//	ユーザー情報登録
			mospuserDao.insert(cmUserDto);
		} else {
			//	ユーザー名取得
			cmUserDto.setUserName(mKihonDto.getSimei());
			//	削除フラグ設定
			cmUserDto.setDeleteFlag(mKihonDto.getTsDate() == 0 ? 0 : 1);
			//	ユーザー情報更新
			mospuserDao.update(cmUserDto, true);
		}
		//	成功を返す
		return 1;
	}

	/**
	 * 登録又は更新した人事基本情報をユーザー情報に反映する。<br>
	 * 人事基本情報は呼出元で登録、更新済のため、排他確認は行わずに保持する基本情報を取り直し、
	 * ユーザー情報を登録(新規の従業員)又は更新する。<br>
	 * 反映後は登録済の従業員として画面の機能ボタンを切り替える。<br>
	 * @param kCode 従業員コード
	 * @param isUpdate 既存の従業員の更新の場合true(新規登録の場合false)
	 * @param vo 表示情報
	 * @return int 成否判別
	 * @throws Exception 例外
	 */
	protected int applyHistory(String kCode, boolean isUpdate, HumanCardVo vo) throws Exception {
		int result = applyHistory(kCode, true);
		vo.setAryFunction(getFunctionArray(false));
		return result;
	}

	/**
	 * 選択された社員の基本情報を表示情報に設定する。<br>
	 * @throws Exception 例外
	 */
	protected void getSelectedEmployeeBasis() throws Exception {
		//	表示情報設定
		HumanCardVo vo = (HumanCardVo) getVo();
		//	従業員コード
		String kCode = "";
		//	画面から設定された場合
		if (StringUtil.isNotNull(vo.getTxtChangeKCode())) {
			// Precedence is the code typed on screen, then key1, then the employee from the stored
			// basis VO.
			kCode = vo.getTxtChangeKCode();
		} else if (StringUtil.isNotNull(key1)) {
			//	キー1から設定された場合
			kCode = key1;
		} else {
			//	以前に表示された従業員の場合
			HumanKihonCardVo kihonVo = (HumanKihonCardVo) getStoredVo(HumanKihonCardVo.class.getName());
			// throwNoBasisException always throws, so control never continues past it.
			if (kihonVo == null) {
				//	基本情報未登録
				throwNoBasisException();
			} else {
				// A null stored code becomes "", which then finds no basis and raises the same
				// error.
				kCode = kihonVo.getTxtKCode() == null ? "" : kihonVo.getTxtKCode();
			}
		}
		//	ユーザID該当基本情報取得
		findHumanBasisInfo(kCode, false);
		//	未登録処理の場合
		if (mKihonDto == null) {
			//	例外スロー
			throwNoBasisException();
		}
		if (mKihonDto != null) {
			//	従業員コード取得
			vo.setLblKCode(mKihonDto.getKCode());
			//	氏名取得
			vo.setLblKName(mKihonDto.getSimei());
			//	フリガナ取得
			vo.setLblKKana(mKihonDto.getFurigana());
		}
	}

	/**
	 * 基本情報未登録エラーを処理する。<br>
	 * @throws MospException 基本情報未登録例外
	 */
	protected void throwNoBasisException() throws MospException {
		String errMessage = getMessage("WU1116", "");
		addErrMessage(errMessage);
		setNextCmd("H1020");
		// The next command is set before throwing, so the failed request moves to H1020. The
		// exception carries the same message that was shown.
		throw new MospException(2106, errMessage);
	}
	
	/**
	 * セッションから保持していた基本情報を取得する。<br>
	 */
	protected void getStoredDto() {
		// The snapshot is kept under the DTO class name. A null here makes the next applyHistory
		// take a fresh snapshot.
		storedmKihonDto = (MKihonDto) session.getAttribute(MKihonDto.class.getName());
	}
	
	/**
	 * 保持している基本情報をセッションに設定する。<br>
	 */
	protected void setStoredDto() {
		// Stores the current snapshot so exclusive checking works across requests.
		session.setAttribute(MKihonDto.class.getName(), storedmKihonDto);
	}
	
	/**
	 * 表示情報を生成する。<br>
	 * 表示情報を格納せずに用いる画面で、各画面の表示情報を返す。<br>
	 * @return 表示情報
	 */
	protected HumanCardVo getInitVo() {
		return (HumanCardVo)getSpecificVo();
	}

	/**
	 * 指定した表示情報に人事一覧へ戻るボタンを設定する。<br>
	 * @param vo 表示情報
	 */
	protected void setListButton(HumanCardVo vo) {
		vo.setCmdListButton1("H1012");
		vo.setNamListButton1("人事一覧へ");
	}

	/**
	 * 人事一覧へ戻るボタンを設定する。<br>
	 */
	protected void setListButton() {
		HumanCardVo vo = (HumanCardVo)getVo();
		vo.setCmdListButton1("H1012");
		vo.setNamListButton1("人事一覧へ");
	}
	
	/**
	 * 基本情報関連のボタンを切り替える。<br>
	 * @param isNewData 新規データフラグ
	 */
	protected void setFunctionButton(boolean isNewData) {
		HumanCardVo vo = (HumanCardVo)getVo();
		vo.setAryFunction(getFunctionArray(isNewData));
	}
	
	/**
	 * 基本情報関連の選択肢を設定する。<br>
	 * @param isNewData 新規データフラグ
	 * @return 配列
	 */
	protected String[][] getFunctionArray(boolean isNewData) {
		// Each row is {button id, command, label}.
		if (isNewData) {
			String[][] newDataArray = {{"btnNewData",
					"H1020",
					"新規登録"}};
			return newDataArray;
		} else {
			String[][] basisArray = {{"btnBasic",
					"H1021",
					"基本情報編集"},
					{"btnKojin",
					"H1030",
					"個人情報編集"}};
			return basisArray;
		}
	}
}
