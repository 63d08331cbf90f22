package jp.brirevik.kintai.common.part;

import java.util.List;

import jp.brirevik.common.part.BasePart;
import jp.brirevik.kintai.common.dao.MKaisyaDao;
import jp.brirevik.kintai.common.dto.MKaisyaDto;
import jp.brirevik.kintai.common.dto.MKihonDto;

/**
 * 事業所(会社マスタ M_KAISYA)を扱う部品。<br>
 */
public class OfficePart extends BasePart {
	
	/**
	 * 会社マスタDAO。
	 */
	private MKaisyaDao	mKaisyaDao;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public OfficePart() {
		super();
	}
	
	/**
	 * 会社マスタDAOを取得する。<br>
	 * @return 会社マスタDAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public MKaisyaDao getMKaisyaDao() throws Exception {
		// Created on the first call and reused afterwards.
		if (mKaisyaDao == null) {
			mKaisyaDao = (MKaisyaDao)getPreparedDao(MKaisyaDao.class.getName());
		}
		return mKaisyaDao;
	}
	
	/**
	 * 全ての事業所の配列を取得する。<br>
	 * 各行は{事業所コード, 会社名}で、事業所コード順に並ぶ。<br>
	 * @return 事業所配列
	 * @throws Exception 例外
	 */
	public String[][] getOfficeArrayAll() throws Exception {
		List<MKaisyaDto> list = getMKaisyaDao().findAll();
		// An empty master gives a zero-length array, never null. Rows follow the order returned by
		// findAll.
		String[][] aryOffice = new String[list.size()][2];
		for (int i = 0; i < aryOffice.length; i++) {
			aryOffice[i][0] = list.get(i).getId();
			aryOffice[i][1] = list.get(i).getKaiMei();
		}
		return aryOffice;
	}
	
	/**
	 * 選択できる事業所の配列を取得する。<br>
	 * 会社マスタに有効無効の区別は無いため、登録されている全ての事業所となる。<br>
	 * @return 事業所配列(各行は{事業所コード, 会社名})
	 * @throws Exception 例外
	 */
	public String[][] getOfficeArray() throws Exception {
		// Returns exactly the same rows as getOfficeArrayAll.
		return getOfficeArrayAll();
	}
	
	/**
	 * 従業員の所属事業所コードを取得する。<br>
	 * @param kCode 従業員コード
	 * @return 事業所コード(基本情報が無い場合は空文字)
	 * @throws Exception 例外
	 */
	public String getBelongOfficeCode(String kCode) throws Exception {
		MKihonDto dto = ((HumanPart)part().get(HumanPart.class)).getBasisInfo(kCode);
		// Returns an empty string instead of null, whether the basic info or the JCode is missing.
		if (dto == null || dto.getJCode() == null) {
			return "";
		}
		return dto.getJCode();
	}
	
}
