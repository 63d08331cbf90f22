/*
 * Creates the first employee record and its login user. action() prepares the VO and calls init(),
 * which opens the connection, checks system authority and loads the office, section and position
 * pulldowns. It then dispatches on cmd: S2410 goes to show(), S2417 goes to insert(), and any
 * other value throws MospException 5001. show() only sets the screen mode, using setMode().
 * insert() validates the request, rejects an existing employee code, and calls regist() to write
 * the basic record and the user row before it commits and moves on to S2405.
 */
package jp.brirevik.kintai.system.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MosPUserDao;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.common.action.MosPHumanAction;
import jp.brirevik.kintai.common.dto.MKihonDto;
import jp.brirevik.kintai.system.vo.FirstHumanAccountCardVo;

/**
 * システムアカウント作成画面アクションクラス。<br>
 */
public class FirstHumanAccountCardAction extends MosPHumanAction {
	
	// 初回表示処理
	/**
	 * 初回表示処理。
	 */
	private static final String	CMD_FIRST_HUMAN_ACCOUNT_CARD_SHOW	= "S2410";
	
	/**
	 * データベース登録処理。
	 */
	private static final String	CMD_FIRST_HUMAN_ACCOUNT_CARD_INSERT	= "S2417";
	
	/**
	 * 実行内容を記述する。
	 * @throws Exception
	 */
	public void action() throws Exception {
		
		// 初期化処理
		prepareVo(false);
		// 接続設定
		init();
		
		if (cmd.equals(CMD_FIRST_HUMAN_ACCOUNT_CARD_SHOW)) {
			// 初回表示処理
			show();
		} else if (cmd.equals(CMD_FIRST_HUMAN_ACCOUNT_CARD_INSERT)) {
			// 登録ボタン押下時
			insert();
		} else {
			// 不正な値の場合
			throw new MospException(5001);
		}
		
	}
	
	/**
	 * {@link BaseAction#getSpecificVo()}を行う。<br>
	 * @return 汎用Vo
	 */
	@Override
	protected BaseVo getSpecificVo() {
		
		return new FirstHumanAccountCardVo();
	}
	
	/**
	 * {@link MosPHumanAction#init()}を行う。<br>
	 * @throws Exception 例外発生時
	 */
	@Override
	protected void init() throws Exception {
		
		// データベース接続
		getConnection();
		// アクセス可能か確認
		confirmSystemAuth();
		
		FirstHumanAccountCardVo vo = (FirstHumanAccountCardVo)getVo();
		vo.aryPltOfficeAll = getOfficeArrayAll();
		vo.aryPltSectionAll = getSectionArrayAll();
		vo.aryPltPosition = getPositionPltArray();
		
		// If any of the three lists is empty, only a warning is set; init() still returns
		// normally, so show or insert goes on.
		if (vo.aryPltOfficeAll.length == 0 || vo.aryPltPosition.length == 0 || vo.aryPltSectionAll.length == 0) {
			// 所属、職位、部署のいずれかが登録されていない場合
			vo.setMessage(getMessage("WC1006", ""));
		}
		
	}
	
	/**
	 * {@link MosPHumanAction#show()}を行う。<br>
	 * @throws Exception 例外発生時
	 */
	@Override
	protected void show() throws Exception {
		
		// 遷移モード設定
		setMode();
		
	}
	
	/**
	 * {@link MosPHumanAction#insert()}を行う。<br>
	 * @throws Exception 例外発生時
	 */
	@Override
	protected void insert() throws Exception {
		
		// The order matters: request values are copied in before validate(), the duplicate check
		// runs before anything is written, and commit() runs only after regist() returns.
		FirstHumanAccountCardVo vo = (FirstHumanAccountCardVo)getVo();
		// ＶＯの値を設定する
		vo.setParams(request);
		// 入力値チェック
		vo.validate();
		// データリストにキーが存在しないか調べる
		chkDuplicate(humanBasisDao().findForKey(vo.getTxtKCode()));
		// 本人基本情報とユーザ情報を作成
		regist();
		// データベースのコミット処理
		commit();
		// 次画面遷移
		setNextCmd("S2405"); // アカウント一覧(S2402)は無いため、アカウント管理カードへ
		setUrl("/srv/");
		
	}
	
	/**
	 * 本人基本情報とユーザ情報を作成する。<br>
	 * @throws Exception 例外発生時
	 */
	private void regist() throws Exception {
		
		FirstHumanAccountCardVo vo = (FirstHumanAccountCardVo)getVo();
		
		// 本人基本ＤＴＯにＶＯの値を設定
		mKihonDto = new MKihonDto();
		mKihonDto.setKCode(vo.getTxtKCode());
		mKihonDto.setSimei(vo.getTxtUserName());
		mKihonDto.setSCode(vo.getPltSection());
		// The position pulldown value is split on ":" into code and grade. For example, "P01:3"
		// gives YCode "P01" and Tokyu "3". A value with no colon throws
		// ArrayIndexOutOfBoundsException at index 1.
		mKihonDto.setYCode(vo.getPltPosition().split(":")[0]);
		mKihonDto.setTokyu(vo.getPltPosition().split(":")[1]);
		mKihonDto.setJCode(vo.getPltOffice());
		mKihonDto.setKnKubun(String.valueOf(1));
		// The hire date is today, taken from the system date and converted to an integer by
		// DateUtil.
		mKihonDto.setNyDate(DateUtil.convDateToInteger(DateUtil.getSystemDate()));
		
		// Each branch below assigns a message, so this empty value is never the final one.
		String message = "";
		// レコードがすでに存在しないか調べる。
		if (chkExistDto(humanBasisDao().findForUpdate(mKihonDto.getKCode()))) {
			// データが存在する場合にエラーメッセージをセットする。
			message = getMessage("WC1023", "");
		} else {
			// キーに該当するレコードが存在しない場合
			// 本人基本台帳テーブルにデータを作成
			humanBasisDao().insert(mKihonDto);
			// インサートした本人基本台帳インポートテーブル情報を再度参照
			findHumanBasisInfo(mKihonDto.getKCode(), false);
			// ユーザ情報作成処理
			MosPUserDao dao = part().mospuser().getMosPUserDao();
			// The user row is added only if no user exists for the employee code. Otherwise WC1023
			// is set, but the basic record inserted above remains and is committed by insert().
			if (!chkExistDto((dao.findForUpdate(mKihonDto.getKCode())))) {
				// データベースにキーに該当するユーザが存在しない場合
				// ユーザＤＴＯにＶＯの値を設定
				CmUserDto cmUserDto = new CmUserDto();
				cmUserDto.setUserId(mKihonDto.getKCode());
				// The stored password is MospUtility.getDigest applied twice to the employee code.
				cmUserDto.setPassword(MospUtility.getDigest(MospUtility.getDigest(mKihonDto.getKCode())));
				cmUserDto.setKCode(mKihonDto.getKCode());
				cmUserDto.setUserName(mKihonDto.getSimei());
				// 一般権限に設定
				cmUserDto.setAuthority("40");
				cmUserDto.setChangePass(new Date());
				// 本人参照権限に設定
				cmUserDto.setDataLevel(10);
				// ユーザテーブルにデータを作成
				dao.insert(cmUserDto);
				// 登録完了メッセージ設定
				message = getMessage("IC0001", "");
			} else {
				// 既にユーザが存在する場合
				message = getMessage("WC1023", "");
			}
		}
		// The message goes through the action's setMessage, not vo.setMessage as in init().
		setMessage(message);
		
	}
	
	/**
	 * 遷移モードを設定する。<br>
	 * @throws Exception 例外発生時
	 */
	private void setMode() throws Exception {
		
		FirstHumanAccountCardVo vo = (FirstHumanAccountCardVo)getVo();
		// ユーザリストを取得
		List<CmUserDto> listHuman = part().mospuser().getMosPUserDao().findAllMosPUser();
		boolean hasAuth = false;
		// Column 0 of each row from the "HUMAN" configuration is compared with each user's
		// authority code.
		String[][] aryHuman = getConfArray("HUMAN");
		// ループでリストの中に人事権限があるか確認
		for (CmUserDto dto : listHuman) {
			// The inner break leaves only this loop, so the hasAuth check below is needed to stop
			// the outer loop too.
			for (String[] aryAuth : aryHuman) {
				// 人事権があるか調べる
				if (aryAuth[0].equals(dto.getAuthority())) {
					hasAuth = true;
					break;
				}
			}
			// break処理
			if (hasAuth) {
				break;
			}
		}
		// Example: if users hold authorities "40" and "10" and "HUMAN" lists "10", the match on
		// the second user gives mode 1 and WC1023. With no match, the mode is 0.
		if (hasAuth) {
			// 人事権がある場合
			vo.setMessage(getMessage("WC1023", ""));
			vo.setMode(1);
		} else {
			// 人事権が無い場合
			vo.setMode(0);
		}
		
	}
}
