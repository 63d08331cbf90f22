/*
 * Registers an employee and a login account on the screen used at first setup or by an employee
 * with no account. Each request opens a connection, checks system authority, loads the VO from the
 * request and fills the office, section and position pulldowns, then dispatches on the command.
 * The show command sets mode 0 or 1 depending on whether any existing user holds an authority
 * listed in the "HUMAN" config array. The insert command validates, rejects a duplicate employee
 * code, writes the basic-info row and a user row, commits, and forwards to command S2402 at
 * "/srv/".
 */
package jp.brirevik.system.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.action.MosPHumanAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MosPUserDao;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.part.DatePart;
import jp.brirevik.human.dto.MKihonDto;
import jp.brirevik.system.vo.FirstHumanAccountCardVo;

/**
 * 初回時/アカウントなし社員が参照を行う画面のアクションである。<br>
 */
public class FirstHumanAccountCardAction extends MosPHumanAction {
	
	/**
	 * コマンド
	 * 表示コマンド。<br>
	 */
	private static final String	CMD_FIRST_HUMAN_ACCOUNT_CARD_SHOW	= "S2410";
	
	/**
	 * コマンド
	 * アカウントなしの社員について、アカウントを設定するコマンド。<br>
	 */
	private static final String	CMD_FIRST_HUMAN_ACCOUNT_CARD_INSERT	= "S2417";
	
	
	/**
	 * {@link MosPHumanAction#action()} を実行する。<br>
	 * @throws Exception 例外発生時
	 */
	@Override
	public void action() throws Exception {
		
		// DBコネクション取得
		getConnection();
		// システム管理権限確認
		confirmSystemAuth();
		// VO生成
		FirstHumanAccountCardVo vo = new FirstHumanAccountCardVo();
		// 初期設定
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// VOにリクエストの値を設定
		vo.setParams(request);
		// VO設定
		setVo(vo);
		// URL設定
		setUrl(vo.getRetUrl());
		// プルダウンリストなどを設定する処理
		setPulldownList(vo);
		// The pulldowns are filled before this dispatch, so they are set for show and insert
		// alike.
		if (cmd.equals(CMD_FIRST_HUMAN_ACCOUNT_CARD_SHOW)) {
			// モード設定
			setMode(vo);
		} else if (cmd.equals(CMD_FIRST_HUMAN_ACCOUNT_CARD_INSERT)) {
			// ユーザー名、パスワード設定
			insert(vo);
			// 次画面設定
			setNextCmd("S2402");
			// URL設定
			setUrl("/srv/");
		} else {
			// 不正でコマンドな場合
			throw new MospException(5001);
		}
	}
	
	/**
	 * 初期設定時のみ使用されるプルダウンリストの表示処理を行う。<br>
	 * 事業所、部門、役職プルダウンの中身を取得する。<br>
	 * @param vo 初回時/アカウントなし人事情報活性作成画面のフォームクラス。
	 * @throws Exception 例外時
	 */
	private void setPulldownList(FirstHumanAccountCardVo vo) throws Exception {
		// 事業所プルダウン
		vo.aryPltOfficeAll = getOfficeArrayAll();
		// 部門プルダウン
		vo.aryPltSectionAll = getSectionArrayAll();
		// 役職プルダウン
		vo.aryPltPosition = getPositionPltArray();
		// 状態のチェック
		if (vo.aryPltOfficeAll.length == 0 || vo.aryPltPosition.length == 0 || vo.aryPltSectionAll.length == 0) {
			// One empty list is enough to set WC1006, but processing carries on.
			vo.setMessage(MospUtility.getMessage(msg, "WC1006", ""));
		}
	}
	
	/**
	 * ユーザー情報を登録する。<br>
	 * 基本情報テーブル(mKihon)にデータの挿入を行う。<br>
	 * @param vo 画面情報
	 * @throws Exception 例外発生時
	 */
	private void insert(FirstHumanAccountCardVo vo) throws Exception {
		// コネクションがnullの場合コネクションを取得
		if (conn == null) {
			// regist and setMode repeat this guard, so each helper can open a connection if called
			// without one.
			getConnection();
		}
		// 入力チェックを行う。
		vo.validate();
		// 必要なdaoを初期化する。
		prepareHumanBasisDao();
		// 社員コードが重複してないか
		chkDuplicate(mKihonDao.findForKey(vo.getTxtKCode()), vo);
		// regist runs only after validate and the duplicate check have passed. The commit follows
		// it, so the rows regist writes are committed here; on the WC1023 path nothing is inserted
		// but commit still runs.
		String message = regist(vo);
		commit();
		// メッセージセット
		vo.setMessage(message);
	}
	
	/**
	 * 基本情報をとユーザーテーブルに登録する処理を行う。<br>
	 * VOに指定された情報をmKihonDtoにセットする。<br>
	 * 入社日は今日にする。<br>
	 * @param vo 画面情報
	 * @return メッセージ
	 * @throws Exception 例外発生時
	 */
	private String regist(FirstHumanAccountCardVo vo) throws Exception {
		
		// Guards the inherited mKihonDao use below, which needs a live connection.
		if (conn == null) {
			getConnection();
		}
		
		// 基本情報のインスタンスを生成
		mKihonDto = new MKihonDto();
		// 社員コードをセット
		mKihonDto.setKCode(vo.getTxtKCode());
		// 社員名をセット
		mKihonDto.setSimei(vo.getTxtUserName());
		// 部門コードをセット
		mKihonDto.setSCode(vo.getPltSection());
		// 役職コードをセット
		mKihonDto.setYCode(vo.getPltPosition().split(":")[0]);
		// 等級をセット
		mKihonDto.setTokyu(vo.getPltPosition().split(":")[1]);
		// 事業所セット
		mKihonDto.setJCode(vo.getPltOffice());
		// 雇用区分をセット
		mKihonDto.setKnKubun(String.valueOf(1));
		// 入社日に現在日付をセット
		mKihonDto.setNyDate(DatePart.convDateToInteger(DatePart.getSystemDate()));
		
		// Every branch below overwrites this.
		String text = "";
		// 基本情報が存在しない場合
		if (chkExistDto(mKihonDao.findForUpdate(mKihonDto.getKCode())) == false) {
			// 基本情報を挿入
			mKihonDao.insert(mKihonDto);
			// 基本情報を再取得
			findHumanBasisInfo(mKihonDto.getKCode(), false);
			
			// A user row is created only after a new basic-info row was inserted for this employee
			// code.
			MosPUserDao mospuserDao = new MosPUserDao();
			// ユーザーテーブル用DAOを初期化
			mospuserDao.initDao(cfg, cmd, aspUser, user, conn);
			// ユーザーテーブルに、同じ社員コードのユーザーのレコードがあるかチェック
			if (chkExistDto(mospuserDao.findForUpdate(mKihonDto.getKCode())) == false) {
				// The user ID and the seed of the double digest password are both the employee
				// code, so the first login uses the code as its password input.
				CmUserDto cmUserDto = new CmUserDto();
				// ユーザーIDとして社員コードをセット
				cmUserDto.setUserId(mKihonDto.getKCode());
				// パスワードは社員コードからダイジェストを作り、さらにダイジェもとから作る。
				cmUserDto.setPassword(MospUtility.getDigest(MospUtility.getDigest(mKihonDto.getKCode())));
				// 社員コードをセット
				cmUserDto.setKCode(mKihonDto.getKCode());
				// ユーザーネームとして、社員名をセット
				cmUserDto.setUserName(mKihonDto.getSimei());
				// 権限は社員権限
				cmUserDto.setAuthority("40");
				// The password change date is the current time.
				cmUserDto.setChangePass(new Date());
				// Data level 10 is fixed for every account made here.
				cmUserDto.setDataLevel(10);
				// ユーザテーブル登録処理
				mospuserDao.insert(cmUserDto);
				text = MospUtility.getMessage(msg, "IC0001", "");
			} else {
				// A user row that already exists for the code also yields WC1023 and skips the
				// insert.
				text = MospUtility.getMessage(msg, "WC1023", "");
			}
		} else {
			// The basic-info row already exists, so neither table is written.
			text = MospUtility.getMessage(msg, "WC1023", "");
		}
		
		return text;
		
	}
	
	/**
	 * 画面の表示モードを設定する。
	 * @param vo 初回時/アカウントなし人事情報活性作成画面のフォームクラス。
	 * @throws Exception 例外発生時
	 */
	private void setMode(FirstHumanAccountCardVo vo) throws Exception {
		
		if (conn == null) {
			getConnection();
		}
		// ユーザーテーブルdao初期化
		MosPUserDao dao = new MosPUserDao();
		// ユーザーテーブルdao初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		
		// All users are loaded, and each one's authority is compared against the config rows.
		List<CmUserDto> listHuman = dao.findAllMosPUser();
		
		boolean hasAuth = false;
		String[][] aryHuman = null;
		// 権限設定
		aryHuman = getConfArray("HUMAN");
		// ユーザー情報から特定のユーザーがいるかチェック
		for (CmUserDto dto : listHuman) {
			for (int i = 0; i < aryHuman.length; i++) {
				// Only column 0 of each config row is compared. The break leaves only the inner
				// loop, so the remaining users are still scanned.
				if (aryHuman[i][0].equals(dto.getAuthority())) {
					hasAuth = true;
					break;
				}
			}
		}
		
		// Any one matching user puts the screen in registered mode with WC1023.
		if (hasAuth) {
			vo.setMessage(MospUtility.getMessage(msg, "WC1023", ""));
			// 登録済
			vo.setMode(1);
		} else {
			// 登録前
			vo.setMode(0);
		}
	}
	
}
