/*
 * Handles the employee personal card, which shows basic, personal and emergency-contact data for
 * one employee code and saves edits to all three. action connects, checks permission, builds a
 * fresh VO, runs init and setPulldownList, then runs select for H1030 or update for H1033; other
 * commands throw MospException 5001. select loads the three records into the VO and saves the DTOs
 * to the session. update restores them with getStoredDto, validates, writes all three tables in
 * regist, commits and reloads. The session attributes mKojinDto and mEmergencyDto, together with
 * what the superclass stores, carry the loaded state between the two requests.
 */
package jp.brirevik.kintai.human.action;

import java.util.Date;

import jp.brirevik.common.CommonConst;
import jp.brirevik.kintai.common.action.MosPHumanAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.human.dto.MEmergencyDto;
import jp.brirevik.kintai.human.dto.MKojinDto;
import jp.brirevik.kintai.human.vo.HumanPersonalCardVo;

/* -------------------------------------------------- */

public class HumanPersonalCardAction extends MosPHumanAction {
	
	/**
	 * 人事データ詳細確認コマンド
	 */
	private static final String	CMD_HUMAN_PERSONAL_SELECT	= "H1030";
	/**
	 * 人事データ修正コマンド
	 */
	private static final String	CMD_HUMAN_PERSONAL_UPDATE	= "H1033";
	/**
	 * 保存用従業員個人DTO
	 */
	private MKojinDto			storedmKojinDto;
	/**
	 * 保存用従業員非常時連絡先DTO
	 */
	private MEmergencyDto		storedmEmergencyDto;
	

	public void action() throws Exception {
		//  DB接続
		getConnection();
		// 権限チェック
		super.confirmHumanAuth();
		// VOの準備
		HumanPersonalCardVo vo = getInitVo();
		// 処理前情報の設定
		init(vo);
		// These lists are rebuilt on every request; no already-set check is made.
		setPulldownList(vo);
		//コマンドのチェック
		if (cmd.equals(CMD_HUMAN_PERSONAL_SELECT) == true) {
			select(vo);
		} else if (cmd.equals(CMD_HUMAN_PERSONAL_UPDATE) == true) {
			update(vo);
		} else {
			throw new MospException(5001);
		}
	}

	/**
	 * action calls this directly, so every request starts from a new personal-card VO.
	 */
	@Override
	protected HumanPersonalCardVo getInitVo() {
		return new HumanPersonalCardVo();
	}

    // ---------------------------------------------------------------------------------------------------------------
    // init												初期設定
    // ---------------------------------------------------------------------------------------------------------------
	/**
	 * 各クラス共通初期処理
	 * @param vo vo
	 * @throws Exception 例外
	 */
	protected void init(HumanPersonalCardVo vo) throws Exception {
		// 初期設定
		vo.initVo(cfg, msg, cmd, aspUser, user);
		//パラメータの取得
		vo.setParams(request);
		//本クラスローカル変数へ値の設定
		setVo(vo);
		// The next page is whatever return URL the VO holds after its parameters are read.
		setUrl(vo.getRetUrl());
		// プルダウンの設定(性別)
		vo.aryPltGender = getMosPCodeArray("性別");
	    // 年
		Date date = DateUtil.getSystemDate();
		// The birth-year list is built from the current system year by getYearArray.
		vo.aryPltBirthYear = StringUtil.getYearArray(MospUtility.getYear(date), 50, 1);
		// 月
		vo.aryPltBirthMonth = StringUtil.getMonthArray();
		// 日
		vo.aryPltBirthDay = StringUtil.getDayArray();
		//リストボタンの有効化
		setListButton(vo);
		// 機能ボタン(基本情報、個人情報等の編集)
		setFunctionButton(false);
	}

	/**
	 * プルダウンを設定する。<br>
	 * @param vo vo
	 * @throws Exception 例外
	 */
	protected void setPulldownList(HumanPersonalCardVo vo) throws Exception {
		
		// プルダウンの設定(都道府県)
		// プルダウン、都道府県
		vo.aryPltPrefecture = CommonConst.getPrefectureArray();
		// プルダウンの設定(血液型)
		vo.aryPltBloodType = getMosPCodeArray("血液型");
		// プルダウンの設定(給与区分)
		vo.aryPltSalaryKb = getMosPCodeArray("給与区分");
		// プルダウンの設定(税区分)
		vo.aryPltTaxKb = getMosPCodeArray("税区分");
		// プルダウンの設定(組合区分)
		vo.aryPltUnionKb = getMosPCodeArray("組合区分");
		// プルダウンの設定(支払区分)
		vo.aryPltPaymentKb = getMosPCodeArray("支払区分");
		// プルダウンの設定(パート区分)
		vo.aryPltPartKb = getMosPCodeArray("パート区分");
	}

    // ---------------------------------------------------------------------------------------------------------------
    // select											人事データの詳細表示
    // ---------------------------------------------------------------------------------------------------------------
	/**
	 * 人事データの詳細を表示する。
	 * 
	 * @param vo 個人カードVO
	 * @throws Exception Exception
	 */
	protected void select(HumanPersonalCardVo vo) throws Exception {
		
		// Unlike the basic card, there is no fallback to the code field. If both the switch code
		// and key1 are empty, kCode stays "".
		String kCode = "";
		//キー情報からコードの取得
		if(vo.getTxtChangeKCode() != null && !vo.getTxtChangeKCode().equals("")){
			kCode = vo.getTxtChangeKCode();
		}else if(key1 != null && !key1.equals("")){
			kCode = key1;
		}
 
	    getHumanKihonInfo(kCode, vo);
	    // 基本情報が無い場合は基本情報未登録のメッセージのみ表示する
	    if (mKihonDto == null) {
	    	// With no basic record, only WU1116 is shown. Personal and emergency data are not
	    	// loaded, the labels stay unset and the session is not updated.
	    	return;
	    }
	    // Both lookups tolerate a missing record by leaving an empty DTO for regist to fill.
	    getHumanKojinInfo(kCode, vo);
	    getHumanmEmergencyInfo(kCode, vo);
	    // The header labels come from the basic record, so they show the code, name and kana even
	    // when personal data is empty.
	    vo.setLblKCode(kCode);
	    vo.setLblKName(mKihonDto.getSimei());
	    vo.setLblKKana(mKihonDto.getFurigana());
	    //パラメータをsessionへ保存
	    setStoredDto();			
	}
    // ---------------------------------------------------------------------------------------------------------------
    // update											個人データ情報修正
    // ---------------------------------------------------------------------------------------------------------------

	/**
	 * 個人データ情報修正
	 * @param vo vo
	 * @throws Exception 例外
	 */
	protected void update(HumanPersonalCardVo vo) throws Exception {
		//セッションに保存したデータの取得
		getStoredDto();
		//VOからDTOへの変換、入力チェック
		vo.validate();
		//DAO、共通情報の準備
		prepareHumanBasisDao();		
        // All three DAOs must be prepared before regist, which writes through mKihonDao, mKojinDao
        // and mEmergencyDao.
        prepareKojinBasisDao();
		prepareEmergencyBasisDao();
		//データの登録処理
		String str = regist(vo);
		//コミット
        commit();
    	//従業員基本情報の再度取得
       	getHumanKihonInfo(vo.getTxtChangeKCode(), vo);
       	//従業員個人情報の再度取得
       	getHumanKojinInfo(vo.getTxtChangeKCode(), vo);        
       	//従業員非常時連絡先情報の再度取得
       	getHumanmEmergencyInfo(vo.getTxtChangeKCode(), vo); 
	    //成功メッセージの設定
	    vo.setMessage(str);
	    // The labels are set again from the reloaded basic DTO, keyed by the switch code carried
	    // in the request.
	    vo.setLblKCode(vo.getTxtChangeKCode());
	    vo.setLblKName(mKihonDto.getSimei());
	    vo.setLblKKana(mKihonDto.getFurigana());	    
        //セッションに保存
  		setStoredDto();  		
    }

	/**
	 * 基本情報の設定
	 * 
	 * @exception Exception 例外
	 */
	private void getHumanKihonInfo(String kCode, HumanPersonalCardVo vo) throws Exception {
		//人事情報の取得
		if (conn == null) {
			getConnection();
		}
		// This mirrors the basic card's load, but a miss only sets the message and code; it does
		// not reset the form.
		findHumanBasisInfo(kCode, false);
		if (mKihonDto == null) {
			addErrMessage(MospUtility.getMessage(msg, "WU1116", ""));
			//再検索IDの値を変更。
			vo.setTxtChangeKCode(kCode);
			return;
		}
		//個人基本情報をVOに設定
		vo.setFields(mKihonDto);	    
		//モード設定
	    vo.setMode(1);
	    //更新用DTOに設定
		storedmKihonDto = mKihonDto;
		//排他処理
		String editor = setExclusive(1, user.getUserId(), kCode);
	    // A non-null editor from setExclusive is reported through WU1117, and loading continues.
	    if(editor != null){
	    	addErrMessage(MospUtility.getMessage(msg, "WU1117", editor));
	    }    
	    //トランザクションの設定
		setNeedExclusive(true);
	}
	/**
	 * 個人情報の設定
	 * 
	 * @exception Exception 例外
	 */	
	private void getHumanKojinInfo(String kCode, HumanPersonalCardVo vo) throws Exception {
		//人事情報の取得
		if (conn == null) {
			getConnection();
		}
		findHumanPersonnelInfo(kCode, false);
		// A missing personal record is normal. An empty DTO is left in mKojinDto for regist to
		// insert, the VO fields and mode are untouched, and storedmKojinDto keeps its earlier
		// value.
		if (mKojinDto == null) {
			mKojinDto = new MKojinDto();
			//再検索IDの値を変更。
			vo.setTxtChangeKCode(kCode);
			return;
		}
		//個人情報をVOに設定
		vo.setFields(mKojinDto);	    
		//モード設定
	    vo.setMode(1);
	    //更新用DTOに設定
		storedmKojinDto = mKojinDto;	    	
	}
	/**
	 * 非常時連絡先情報の設定
	 * 
	 * @exception Exception 例外
	 */	
	private void getHumanmEmergencyInfo(String kCode, HumanPersonalCardVo vo) throws Exception {
		//人事情報の取得
		if (conn == null) {
			getConnection();
		}
		findHumanEmergencyInfo(kCode, false);
		// Same as for personal data: with no emergency row, an empty DTO is prepared so regist can
		// insert one.
		if (mEmergencyDto == null) {
			mEmergencyDto = new MEmergencyDto();
			//再検索IDの値を変更。
			vo.setTxtChangeKCode(kCode);
			return;
		}
		//非常時連絡先情報をVOに設定
		vo.setFields(mEmergencyDto);	    
		//モード設定
	    vo.setMode(1);
	    //更新用DTOに設定
	    storedmEmergencyDto = mEmergencyDto;
	}
	
    // ---------------------------------------------------------------------------------------------------------------
    // Dto
    // ---------------------------------------------------------------------------------------------------------------
    /**
     * セッションから取得する
     */
    @Override
	protected void getStoredDto() {
		// The superclass restores the basic DTO first. An absent attribute gives null, and one of
		// another type throws ClassCastException.
		super.getStoredDto();
    	storedmKojinDto = (MKojinDto)session.getAttribute("mKojinDto");
		storedmEmergencyDto = (MEmergencyDto)session.getAttribute("mEmergencyDto");

    }
    /**
     * セッションに保存する
     */
    @Override
	protected void setStoredDto() {
    	// These keys must match the ones getStoredDto reads, or an update request would lose the
    	// loaded records.
    	super.setStoredDto();
		session.setAttribute("mKojinDto", storedmKojinDto);
		session.setAttribute("mEmergencyDto", storedmEmergencyDto);
    }
    // ---------------------------------------------------------------------------------------------------------------
    // Regist
    // ---------------------------------------------------------------------------------------------------------------
	/**
	 * 人事情報の登録
	 * @param vo vo
	 * @return メッセージ
	 * @exception Exception 例外
	 */
	private String regist(HumanPersonalCardVo vo) throws Exception {
		// 接続
		if (conn == null) {
			// The connection is opened only if it is absent.
			getConnection();
		}
		//個人基本情報の取得
		if(mKihonDto == null)
			mKihonDto = storedmKihonDto;
		
		// ＤＢ登録
		vo.setDtoFields(mKihonDto);
		//個人情報DTO
		if(mKojinDto == null)
			mKojinDto = new MKojinDto();			
		// Each DTO is overwritten with the form values from the VO. A new DTO gets the basic
		// record's code just below, so the personal row is keyed to the same employee.
		vo.setDtoFields(mKojinDto);	
		//非常時連絡DTO
		if(mEmergencyDto == null)
			mEmergencyDto = new MEmergencyDto();			
		vo.setDtoFields(mEmergencyDto);
		//個人番号の設定
		mKojinDto.setKCode(mKihonDto.getKCode());
		String str = "";

		//排他チェック
		chkExclusive(mKihonDto, mKihonDao.findForUpdate(mKihonDto.getKCode()), vo);
		// The basic record is only updated here, never inserted, after chkExclusive compares the
		// stored DTO with the row locked by findForUpdate.
		mKihonDao.update(mKihonDto);
		//データの取得	
		MKojinDto mKojinDtoWk = mKojinDao.findForUpdate(vo.getTxtChangeKCode());
		//データがない場合、Insert
		if(mKojinDtoWk == null){
			// The personal record is inserted when no row exists for the switch code; otherwise it
			// is updated.
			mKojinDao.insert(mKojinDto);
		}else{
			mKojinDao.update(mKojinDto);
		}
		//非常時連絡先コードの最大値取得
		String strEmCode = mEmergencyDao.findForMax();
		
		// When rows exist, the one with the highest emergency code is locked through
		// findForUpdate. With no rows, "-1" is used so the first new code becomes 0.
		if(strEmCode != null && !strEmCode.equals("")){
			mEmergencyDao.findForUpdate(strEmCode);
		}else{
			strEmCode = "-1";
		}
		//非常時連絡先の取得
		MEmergencyDto mEmergencyDtoWk = mEmergencyDao.findForConditionUpdate(mKihonDto.getKCode());
		// Any existing contact row for the employee is not overwritten: the stored DTO is flagged
		// with delete flag 1 and updated, and a new row is always inserted below.
		if(mEmergencyDtoWk != null){
			storedmEmergencyDto.setDeleteFlag(1);
			mEmergencyDao.update(storedmEmergencyDto);
		}
	
		// The new code is the maximum plus one; for example, a maximum of "41" gives 42. A
		// non-numeric maximum makes parseInt throw NumberFormatException.
		mEmergencyDto.setEmCode(Integer.parseInt(strEmCode)+1);
		mEmergencyDao.insert(mEmergencyDto);
		
		// This path always reports the update message IC0002, since the basic record is never
		// inserted here.
		str = MospUtility.getMessage(msg,"IC0002","");		
		return str;
	}
}
