/*
 * Gives access to two report DAOs, the export settings master DAO and the export data DAO. Each
 * getter creates its DAO through getPreparedDao on the first call and stores it in a field, so
 * every later call on the same part instance returns that same object. No other state or logic is
 * kept.
 */
package jp.brirevik.kintai.common.part;

import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.report.dao.ExportDataDao;
import jp.brirevik.kintai.report.dao.MExportDao;

/**
 * エクスポートを扱うクラス。<br>
 */
public class ExportPart extends KintaiBasePart {
	
	/**
	 * エクスポート設定マスタDAO。<br>
	 */
	private MExportDao		mExportDao;
	
	/**
	 * エクスポートデータ取得DAO。<br>
	 */
	private ExportDataDao	exportDataDao;
	
	/**
	 * コンストラクタ。<br>
	 */
	public ExportPart() {
		super();
	}
	
	/**
	 * コンストラクタ。<br>
	 * @param part 部品情報
	 */
	public ExportPart(PartInfo part) {
		super(part);
	}
	
	/**
	 * @return エクスポート設定マスタDAO
	 * @throws Exception DAO生成エラー
	 */
	public MExportDao getMExportDao() throws Exception {
		if (VariousUtil.isNull(mExportDao)) {
			// Later calls reuse this cached instance instead of preparing a new DAO.
			mExportDao = (MExportDao)getPreparedDao(MExportDao.class.getCanonicalName());
		}
		return mExportDao;
	}
	
	/**
	 * @return エクスポートデータ取得DAO
	 * @throws Exception DAO生成エラー
	 */
	public ExportDataDao getExportDataDao() throws Exception {
		if (VariousUtil.isNull(exportDataDao)) {
			exportDataDao = (ExportDataDao)getPreparedDao(ExportDataDao.class.getCanonicalName());
		}
		return exportDataDao;
	}
	
}
