/*
 * Handles the employee basic-information card. action opens the connection, checks human-data
 * permission, prepares the VO and runs init. It then dispatches on cmd: H1020 shows a blank entry
 * form, H1021 loads an employee, H1022 inserts and H1023 updates; anything else throws
 * MospException 5001. Loading goes through getHumanBasisInfo, which fills the VO, keeps the DTO in
 * storedmKihonDto and takes the exclusive lock, and setStoredDto then puts that DTO in the session
 * for a later update request. Insert and update both write through regist, commit and reload the
 * record, so the screen shows the saved data.
 */
package jp.brirevik.kintai.human.action;

import java.util.Date;

import jp.brirevik.kintai.common.action.MosPHumanAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.human.vo.HumanKihonCardVo;

/* -------------------------------------------------- */

public class HumanKihonCardAction extends MosPHumanAction {

	public static final String	CMD_HUMAN_BASIS_SHOW	= "H1020";
	private static final String CMD_HUMAN_BASIS_SELECT = "H1021";
	private static final String CMD_HUMAN_BASIS_INSERT = "H1022";
	private static final String CMD_HUMAN_BASIS_UPDATE = "H1023";

	public void action() throws Exception {

		//  DB接続
		getConnection();
		// 権限チェック
		super.confirmHumanAuth();		
		// VOの準備
		HumanKihonCardVo vo =  (HumanKihonCardVo)prepareVo();

		// init runs before every command, so request parameters, list buttons and pulldowns are
		// ready even for the blank form.
		init(vo);
		if (cmd.equals(CMD_HUMAN_BASIS_SHOW) == true) {
			show(vo);
		}
		else if (cmd.equals(CMD_HUMAN_BASIS_SELECT) == true) {
			select(vo);
		}
		else if (cmd.equals(CMD_HUMAN_BASIS_INSERT) == true) {
			insert(vo);
		}
		else if (cmd.equals(CMD_HUMAN_BASIS_UPDATE) == true) {
			update(vo);
		}
		else {
		    throw new MospException(5001);
		}
	}
	@Override
	protected BaseVo getSpecificVo() {
		return new HumanKihonCardVo();
	}

    // ---------------------------------------------------------------------------------------------------------------
    // init
    // ---------------------------------------------------------------------------------------------------------------
	/**
	 * 画面初期処理
	 * 
	 * @exception Exception 例外
	 */
	protected void init(HumanKihonCardVo vo) throws Exception {
		// パラメータ設定
		vo.setParams(request);
		//リストボタンの有効化
		setListButton(vo);
		//コンボボックス設定
		setPulldown(vo);
	}


    // ---------------------------------------------------------------------------------------------------------------
    // show
    // ---------------------------------------------------------------------------------------------------------------
	/**
	 * 表示処理
	 * 
	 * @exception Exception 例外
	 */
	protected void show(HumanKihonCardVo vo) throws Exception {

		// Mode 0 is the new-entry state; getHumanBasisInfo sets 1 once a record is loaded.
		vo.setMode(0);
		//パラメータ初期化
		String kCode = vo.getTxtChangeKCode();
		// The switch code is read before initFields resets the form, then written back as the code
		// field. This is how a code typed for a missing record survives into the blank form.
		vo.initFields();			
		vo.setTxtKCode(kCode);
		// 機能ボタン(新規登録)
		setFunctionButton(true);
		//システム日付
        Date date = DateUtil.getSystemDate();
        // 入社予定日 年 : システム日付の年
        vo.setPltEntranceYear(String.valueOf(MospUtility.getYear(date)));
        // 入社予定日 月 : システム日付の月
        vo.setPltEntranceMonth(String.valueOf(MospUtility.getMonth(date)));
        // 入社予定日 日 : システム日付の日
        vo.setPltEntranceDay(String.valueOf(MospUtility.getDay(date)));
   
	}

    // ---------------------------------------------------------------------------------------------------------------
    // select
    // ---------------------------------------------------------------------------------------------------------------
	/**
	 * 選択処理
	 * 
	 * @exception Exception 例外
	 */
	protected void select(HumanKihonCardVo vo) throws Exception {
		
		// The code is chosen in this order: the switch-code field if non-empty, else key1 if
		// non-empty, else the current code field. For example, an empty switch code with key1
		// "A001" loads "A001".
		String kCode = "";
		//キー情報からコードの取得
		if(vo.getTxtChangeKCode() != null && !vo.getTxtChangeKCode().equals("")){
			kCode = vo.getTxtChangeKCode();
		}else if(key1 != null && !key1.equals("")){
			kCode = key1;
		}else{
			kCode = vo.getTxtKCode();
		}
	    getHumanBasisInfo(kCode, vo);
	    //セッションに保存
 		setStoredDto();

	}

    // ---------------------------------------------------------------------------------------------------------------
    // update
    // ---------------------------------------------------------------------------------------------------------------
	/**
	 * 新規 登録処理
	 * 
	 * @exception Exception 例外
	 */
	protected void insert(HumanKihonCardVo vo) throws Exception {
		//VOからDTOへの変換、入力チェック
		vo.validate();
		//DAO、共通情報の準備
		prepareHumanBasisDao();		
	    // 重複チェック
		chkDuplicate(mKihonDao.findForKey(vo.getTxtKCode()), vo);
		//データの登録処理
		String str = regist(vo);
		//コミット
        commit();
        //基本情報の再度取得
        getHumanBasisInfo(vo.getTxtKCode(), vo);
      	//成功メッセージの設定
        vo.setMessage(str);
        //セッションに保存
  		setStoredDto();        

	}
	/**
	 * 修正 登録処理
	 * 
	 * @exception Exception 例外
	 */
	protected void update(HumanKihonCardVo vo) throws Exception {
		//セッションに保存したデータの取得
		getStoredDto();
		//VOからDTOへの変換、入力チェック
		vo.validate();
		//DAO、共通情報の準備
		prepareHumanBasisDao();		
		//データの登録処理
		String str = regist(vo);
		//コミット
        commit();
        //基本情報の再度取得
        getHumanBasisInfo(vo.getTxtKCode(), vo);
        //成功メッセージの設定
        vo.setMessage(str);
        //セッションに保存
  		setStoredDto();               
    }
    
	/**
	 * コンボボックス設定
	 * 
	 * @exception Exception 例外
	 */
	protected void setPulldown(HumanKihonCardVo vo) throws Exception {
		//すでに設定済であれば、再度設定しない
		if(vo.aryPltSectionAll != null){
			// aryPltSectionAll marks the whole set: if it is present, every pulldown is assumed
			// filled and none is rebuilt.
			return;
		}
    	// The system date's year is passed to getYearArray to build the year list.
    	Date date = DateUtil.getSystemDate();
		//会社
		vo.aryPltOfficeAll = getOfficeArrayAll();
		// Each list has an "All" variant and a filtered variant, filled side by side.
		vo.aryPltOffice = getOfficeArray();
		//無効社員も含むための配列作成		
		vo.aryPltSectionAll = getSectionArrayAll();
		vo.aryPltSection = getSectionArrayForHuman();
		//無効社員も含むための配列作成
		vo.aryPltPositionAll = getPositionArrayAll();
		vo.aryPltPosition = getPositionPltArray();

		// 入退社フラグ用プルダウン
		vo.aryPltRetirement = VariousUtil.getRetirementFlagArray();
		//年
		vo.aryPltYear = StringUtil.getYearArray(MospUtility.getYear(date), 80, 1);
		//月
		vo.aryPltMonth = StringUtil.getMonthArray();		
		//日
		vo.aryPltDay = StringUtil.getDayArray();       
	}
	/**
	 * 従業員基本情報の取得
	 * 
	 * @exception Exception 例外
	 */
	protected void getHumanBasisInfo(String kCode, HumanKihonCardVo vo) throws Exception {
		// findHumanBasisInfo sets the inherited mKihonDto, and null means no record exists for
		// kCode.
		findHumanBasisInfo(kCode, false);
		if (mKihonDto == null) {
			addErrMessage(MospUtility.getMessage(msg, "WU1116", ""));
			//再検索IDの値を変更。
			vo.setTxtChangeKCode(kCode);
			// On a miss, the code goes into the switch-code field before show, so show carries it
			// into the new-entry form along with the WU1116 message.
			show(vo);
			return;
		}
		// A found record replaces whatever was on the form before its fields are set.
		vo.initFields();
		vo.setTxtChangeKCode(kCode);
		//基本情報の設定
	    vo.setFields(mKihonDto);
		//モード設定
	    vo.setMode(1);
		// 機能ボタン(基本情報、個人情報等の編集)
		setFunctionButton(false);
		//更新用DTOに設定
		storedmKihonDto = mKihonDto;
		//排他処理
		String editor = setExclusive(1, user.getUserId(), kCode);
	    // A non-null result from setExclusive is shown through WU1117. The record stays loaded in
	    // update mode either way.
	    if(editor != null){
	    	addErrMessage(MospUtility.getMessage(msg, "WU1117", editor));
	    }
	    //トランザクションの設定
		setNeedExclusive(true);
	}
	/**
	 * 従業員基本情報の登録
	 * @exception Exception 例外
	 */
	protected String regist(HumanKihonCardVo vo) throws Exception {
		// 接続
		if (conn == null) {
			// The connection is opened only if it is absent.
			getConnection();
		}
		
		// For an update, the DTO restored from the session is the base, so stored fields the form
		// does not carry are kept. Without one, a fresh DTO is filled from the VO alone.
		mKihonDto = storedmKihonDto;
		if(mKihonDto == null){
			mKihonDto = new MKihonDto();			
		}
		// ＤＢ登録
		vo.setDtoFields(mKihonDto);
		String str = "";
		//データの取得		
		MKihonDto mKihonDtoWk = mKihonDao.findForUpdate(mKihonDto.getKCode());
		//データがない場合、Insert
		if(mKihonDtoWk == null){
			// The row locked by findForUpdate decides the branch, not the command. No row means
			// insert, history is applied with false and message IC0001 is returned. Otherwise
			// chkExclusive compares the stored DTO with the locked row before the update, history
			// is applied with true and IC0002 is returned.
			mKihonDao.insert(mKihonDto);
			applyHistory(mKihonDto.getKCode(), false, vo);	
			str = MospUtility.getMessage(msg,"IC0001","");
		}else{
			//排他チェック
			chkExclusive(mKihonDto, mKihonDtoWk, vo);
			mKihonDao.update(mKihonDto);
			applyHistory(mKihonDto.getKCode(), true, vo);
			str = MospUtility.getMessage(msg,"IC0002","");
		}
		return str;
	}
}
