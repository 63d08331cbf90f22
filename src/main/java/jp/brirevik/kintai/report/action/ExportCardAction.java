/*
 * Serves the monthly export screen: one command lists the configurable export items with the
 * current year and month preselected, and the other builds a CSV file for a chosen item name and
 * table. Each request runs prepareVo, then init (connection, permission check, year and month
 * choices), then one of the two commands. The export path fetches the selected item definitions
 * and writes a header row from the third CSV field of each definition. It then writes one line per
 * database row, using each definition's second CSV field as the column label, and passes the file
 * name and text to the response through request attributes.
 */
package jp.brirevik.kintai.report.action;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.KintaiCommonAction;
import jp.brirevik.kintai.report.dao.ExportDataDao;
import jp.brirevik.kintai.report.dto.MExportDto;
import jp.brirevik.kintai.report.vo.ExportCardVo;

/**
 * エクスポートアクションクラス <br>
 * <br>
 */
public class ExportCardAction extends KintaiCommonAction {
    
    /**
     * 一覧初期画面表示コマンド。S1200
     */
    private static final String CMD_EXPORT_SHOW = "S1200";
    
    /**
     * エクスポート実行コマンド。S1206
     */
    private static final String CMD_EXPORT_DATA = "S1206";
    
    /**
     * Any command other than S1200 or S1206 raises MospException 5001, but only after init has
     * run, so the connection and permission check happen even for an unknown command.
     */
    public void action() throws Exception {
        
        // VOの準備
        prepareVo();
        // 初期設定
        init();
        // コマンド分岐
        if (cmd.equals(CMD_EXPORT_SHOW)) {
            show();
        } else if (cmd.equals(CMD_EXPORT_DATA)) {
            export();
        } else {
            // コマンドが無い場合
            throw new MospException(5001);
        }
    }
    
    /**
     * Returns a fresh ExportCardVo; every method here casts getVo() to ExportCardVo, so the two
     * types must agree.
     */
    protected BaseVo getSpecificVo() {
        return new ExportCardVo();
    }
    
    /**
     * Runs before both commands, so the year and month lists are rebuilt on every request; the
     * year list is built from the current system year with the arguments 4 and 1.
     */
    @Override
    protected void init() throws Exception {
        // DBコネクション取得
        getConnection();
        // 集計権限確認
        confirmCalculateAuth();
        // VO取得
        ExportCardVo vo = (ExportCardVo)getVo();
        // 年リスト
        vo.aryPltYear = StringUtil.getYearArray(
                MospUtility.getYear(DateUtil.getSystemDate()), 4, 1);
        // 月リスト
        vo.aryPltMonth = StringUtil.getMonthArray();
    }
    
    @Override
    protected void show() throws Exception {
        // VO取得
        ExportCardVo vo = (ExportCardVo)getVo();
        // システム日付から対象年月設定
        Date date = DateUtil.getSystemDate();
        // Year and month are reset to the current system date each time the list is shown,
        // whatever was chosen before.
        vo.setPltYear(String.valueOf(MospUtility.getYear(date)));
        vo.setPltMonth(String.valueOf(MospUtility.getMonth(date)));
        // データ取得
        removeSessionDto();
        // Session data is cleared first, then every export item returned by the no-argument
        // findForCondition is loaded; an empty result adds message IC0011 but still sets the page
        // buttons and sorts.
        vo.setFields(part().export().getMExportDao().findForCondition());
        // データ無しエラー
        if (vo.getAryEName().length == 0) {
            addErrMessage(getMessage("IC0011", ""));
        }
        // ページボタン設定
        vo.setPageButton();
        // ソート
        sortList();
    }
    
    /**
     * エクスポートデータを作成します。
     * 
     * @throws Exception 例外
     */
    protected void export() throws Exception {
        // VO取得
        ExportCardVo vo = (ExportCardVo)getVo();
        // パラメータ設定
        vo.setParams(request);
        // 項目設定
        vo.setTxtEName(key1);
        // key1 and key2 come from the request through setParams; key2 is the table name, which
        // also picks the query in appendData.
        vo.setTxtEFile(key2);
        
        // ファイル名作成
        StringBuffer fileName = new StringBuffer();
        // The values are joined as entered, e.g. year 2023, month 5 and table M_KIHON give
        // 2023-5-M_KIHON.csv.
        fileName.append(vo.getPltYear());
        fileName.append("-");
        fileName.append(vo.getPltMonth());
        fileName.append("-");
        fileName.append(vo.getTxtEFile());
        fileName.append(".csv");
        
        // 選択項目取得
        List<MExportDto> listSelected = part().export().getMExportDao().findForCondition(vo.getTxtEName(),
                vo.getTxtEFile());
        
        // レスポンスに値をセット
        request.setAttribute("fileName", fileName.toString());
        // The finished CSV text is handed over as a StringBuffer under the fileObject attribute.
        request.setAttribute("fileObject", makeHumanData(
                listSelected,
                vo.getTxtEFile(),
                vo.getPltYear(),
                vo.getPltMonth()));
        // 後続処理無し
        setNeedProcSeq(false);
    }
    
    /**
     * エクスポートデータを作成します。
     * 
     * @param listSelected 選択した項目リスト
     * @param txtEFile 対象テーブル
     * @param pltYear 対象年
     * @param pltMonth 対象月
     * @return エクスポートデータ
     * @throws Exception 例外
     */
    protected StringBuffer makeHumanData(List<MExportDto> listSelected, String txtEFile, String pltYear,
            String pltMonth) throws Exception {
        
        // Header first, then body; for an unknown table name the body is empty, so only the header
        // row is returned and message WC1006 is added.
        StringBuffer bf = new StringBuffer();
        
        // ヘッダ
        bf.append(appendHeader(listSelected));
        
        // データ
        bf.append(appendData(listSelected, txtEFile, pltYear, pltMonth));
        
        return bf;
    }
    
    /**
     * エクスポートデータのヘッダを作成します。
     * 
     * @param listSelected 選択した項目リスト
     * @return エクスポートデータ(ヘッダ)
     * @throws Exception 例外
     */
    private StringBuffer appendHeader(List<MExportDto> listSelected) throws Exception {
        
        // Fields are joined with commas and the last one ends with CRLF, e.g. three items give
        // A,B,C then CRLF; an empty list gives an empty buffer with no line break.
        StringBuffer bf = new StringBuffer();
        int i = 0;
        int listSize = listSelected.size();
        
        // ヘッダ
        for (MExportDto dto : listSelected) {
            // The third field of the item's CSV split info is the header text.
            bf.append(getCsvData(VariousUtil.getCsvSplitInfo(dto.getEFName(), 3)));
            if (i == listSize - 1) {
                // 最後は改行
                bf.append("\r\n");
            } else {
                bf.append(",");
            }
            
            i++;
        }
        
        return bf;
    }
    
    /**
     * エクスポートデータを作成します。
     * 
     * @param listSelected 選択した項目リスト
     * @param txtEFile 対象テーブル
     * @param pltYear 対象年
     * @param pltMonth 対象月
     * @return エクスポートデータ
     * @throws Exception 例外
     */
    protected StringBuffer appendData(List<MExportDto> listSelected, String txtEFile, String pltYear, String pltMonth)
            throws Exception {
        
        StringBuffer bf = new StringBuffer();
        
        // 対象開始日・対象終了日取得
        Date startDate = DateUtil.getFirstDateOfMonth(pltYear, pltMonth);
        // The first and last dates of the month reach each query in a different form: M_KINTAI
        // gets only the short year-month of the first date, M_SYUKKINBO formatted dates, M_YUKYU
        // integer dates, and M_KIHON none.
        Date endDate = DateUtil.getLastDateOfMonth(pltYear, pltMonth);
        
        // エクスポートデータDaoオブジェクト
        ExportDataDao dao = part().export().getExportDataDao();
        
        // テーブル
        ResultSet rs = null;
        if (txtEFile.equals("M_KIHON")) {
            // 基本情報
            rs = dao.findForConditionKihon();
        } else if (txtEFile.equals("M_KINTAI")) {
            // 勤怠情報
            rs = dao.findForConditionKintai(DateUtil.convDateToStringYearMonthShort(startDate));
        } else if (txtEFile.equals("M_SYUKKINBO")) {
            // 出勤簿
            rs = dao.findForConditionSyukkinbo(
                    DateUtil.convDateFormatted(startDate),
                    DateUtil.convDateFormatted(endDate));
        } else if (txtEFile.equals("M_YUKYU")) {
            // 有給情報
            rs = dao.findForConditionYukyu(
                    DateUtil.convDateToInteger(startDate),
                    DateUtil.convDateToInteger(endDate));
        }
        // 取得データ無し
        if (rs == null) {
            // Returning here skips dao.closers(), which runs only after a result set has been
            // read.
            addErrMessage(getMessage("WC1006", ""));
            return bf;
        }
        
        // データ
        bf.append(appendData(rs, listSelected));
        
        // Daoクローズ
        dao.closers();
        
        return bf;
    }
    
    /**
     * エクスポートデータのボディを作成します。
     *
     * @param rs リザルトセット
     * @param listSelected 選択した項目リスト
     * @return エクスポートデータ(ボディ)
     * @throws Exception 例外
     */
    protected StringBuffer appendData(ResultSet rs, List<MExportDto> listSelected) throws Exception {
        
        StringBuffer bf = new StringBuffer();
        int listSize = listSelected.size();
        
        // The item counter restarts on each row, so every row ends with CRLF after its last item;
        // with an empty item list, rows add nothing.
        while (rs.next()) {
            int i = 0;
            for (MExportDto dto : listSelected) {
                // The second CSV split field is the result set column label, so it must name a
                // column that the chosen table's query returns.
                bf.append(getCsvData(rs.getString(VariousUtil.getCsvSplitInfo(dto.getEFName(), 2))));
                if (i == listSize - 1) {
                    // 最後は改行
                    bf.append("\r\n");
                } else {
                    bf.append(",");
                }
                
                i++;
            }
        }
        
        return bf;
    }
    
    /**
     * Only the item-name key is supported; any other key throws MospException 4008.
     */
    @Override
    protected Comparator<Object> getComparator(String key) throws MospException {
        
        ExportCardVo vo = (ExportCardVo)getVo();
        Comparator<Object> comp = null;
        
        // 勤怠項目エクスポートリスト
        if (key.equals(vo.KEY_E_NAME)) {
            // 項目名称の名前順
            comp = new CompExportName();
        } else {
            // コードに対応するソートが存在しない場合
            throw new MospException(4008);
        }
        
        return comp;
    }
    
    /**
     * 項目名称の名前順にソートします。
     */
    protected static class CompExportName implements Comparator<Object>, Serializable {
        
        /**
         * シリアルバージョンUID。<br>
         */
        private static final long serialVersionUID = -5375772027347639889L;
        
        /**
         * Casts both arguments to MExportDto and orders them ascending by the name's compareTo; a
         * null name on the first argument throws NullPointerException.
         */
        @Override
        public int compare(Object obj1, Object obj2) {
            MExportDto dto1 = (MExportDto)obj1;
            MExportDto dto2 = (MExportDto)obj2;
            return (dto1.getEName()).compareTo(dto2.getEName());
        }
    }
    
}
