-- Seed rows (PostgreSQL), idempotent: INSERT ... ON CONFLICT DO NOTHING (or WHERE NOT EXISTS).
-- Append only.

-- code rows read by name (CM_CODE via CmCodePart, M_CODE via MosPCodePart), settings (MOSP_CONF), standard authority menus (MOSP_MENU)
INSERT INTO CM_CODE (T_ID, T_CODE, T_NAME, VIEW_INDEX, DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('CODE_TYPE', 'CODE_TYPE', 'コード種別', 0, 0, now(), 'admin', now(), 'admin'),
 ('CODE_TYPE', 'AUTHORITY', '権限', 1, 0, now(), 'admin', now(), 'admin'),
 ('CODE_TYPE', 'JAPANESE', '和暦', 2, 0, now(), 'admin', now(), 'admin'),
 ('CODE_TYPE', 'GENDER', '性別', 3, 0, now(), 'admin', now(), 'admin'),
 ('CODE_TYPE', 'RELATION', '続柄', 4, 0, now(), 'admin', now(), 'admin'),
 ('CODE_TYPE', 'ACCOUNT', '口座種別', 5, 0, now(), 'admin', now(), 'admin'),
 ('CODE_TYPE', 'MEANS', '支払方法', 6, 0, now(), 'admin', now(), 'admin'),
 ('CODE_TYPE', 'INTERVAL', '支給間隔', 7, 0, now(), 'admin', now(), 'admin'),
 ('CODE_TYPE', 'LUMP', '一括月額区分', 8, 0, now(), 'admin', now(), 'admin'),
 ('AUTHORITY', '10', '一般', 1, 0, now(), 'admin', now(), 'admin'),
 ('AUTHORITY', '20', '管理者', 2, 0, now(), 'admin', now(), 'admin'),
 ('AUTHORITY', '30', '給与担当者', 3, 0, now(), 'admin', now(), 'admin'),
 ('AUTHORITY', '40', '人事担当者', 4, 0, now(), 'admin', now(), 'admin'),
 ('AUTHORITY', '99', 'システム管理者', 9, 0, now(), 'admin', now(), 'admin'),
 ('JAPANESE', 'JC_M', '明治', 1, 0, now(), 'admin', now(), 'admin'),
 ('JAPANESE', 'JC_T', '大正', 2, 0, now(), 'admin', now(), 'admin'),
 ('JAPANESE', 'JC_S', '昭和', 3, 0, now(), 'admin', now(), 'admin'),
 ('JAPANESE', 'JC_H', '平成', 4, 0, now(), 'admin', now(), 'admin'),
 ('JAPANESE', 'JC_R', '令和', 5, 0, now(), 'admin', now(), 'admin'),
 ('GENDER', '1', '男', 1, 0, now(), 'admin', now(), 'admin'),
 ('GENDER', '2', '女', 2, 0, now(), 'admin', now(), 'admin'),
 ('RELATION', '1', '配偶者', 1, 0, now(), 'admin', now(), 'admin'),
 ('RELATION', '2', '子', 2, 0, now(), 'admin', now(), 'admin'),
 ('RELATION', '3', '父', 3, 0, now(), 'admin', now(), 'admin'),
 ('RELATION', '4', '母', 4, 0, now(), 'admin', now(), 'admin'),
 ('RELATION', '9', 'その他', 9, 0, now(), 'admin', now(), 'admin'),
 ('ACCOUNT', '1', '普通', 1, 0, now(), 'admin', now(), 'admin'),
 ('ACCOUNT', '2', '当座', 2, 0, now(), 'admin', now(), 'admin'),
 ('ACCOUNT', '4', '貯蓄', 4, 0, now(), 'admin', now(), 'admin'),
 ('MEANS', '1', '振込', 1, 0, now(), 'admin', now(), 'admin'),
 ('MEANS', '2', '現金', 2, 0, now(), 'admin', now(), 'admin'),
 ('INTERVAL', '1', '毎月', 1, 0, now(), 'admin', now(), 'admin'),
 ('INTERVAL', '2', '隔月', 2, 0, now(), 'admin', now(), 'admin'),
 ('LUMP', '0', '月額', 1, 0, now(), 'admin', now(), 'admin'),
 ('LUMP', '1', '一括', 2, 0, now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO MOSP_CONF (CONF_ID, CONF_CODE, CONF_VALUE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('JC_M', '18680125', '19120729', now(), 'admin', now(), 'admin'),
 ('JC_T', '19120730', '19261224', now(), 'admin', now(), 'admin'),
 ('JC_S', '19261225', '19890107', now(), 'admin', now(), 'admin'),
 ('JC_H', '19890108', '20190430', now(), 'admin', now(), 'admin'),
 ('JC_R', '20190501', '99991231', now(), 'admin', now(), 'admin'),
 ('HUMAN', '40', '人事担当者', now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO MOSP_MENU (AUTHORITY, MENU_ID, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('10', 'K1910', now(), 'admin', now(), 'admin'),
 ('20', 'K1910', now(), 'admin', now(), 'admin'),
 ('20', 'K2910', now(), 'admin', now(), 'admin'),
 ('30', 'K1910', now(), 'admin', now(), 'admin'),
 ('30', 'K2910', now(), 'admin', now(), 'admin'),
 ('30', 'P1910', now(), 'admin', now(), 'admin'),
 ('40', 'K1910', now(), 'admin', now(), 'admin'),
 ('40', 'H1910', now(), 'admin', now(), 'admin'),
 ('99', 'S2910', now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO M_CODE (T_ID, T_CODE, T_NAME, T_CHANGE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('遅刻理由', '0', '交通機関の遅延', '', now(), 'admin', now(), 'admin'),
 ('遅刻理由', '1', '体調不良', '', now(), 'admin', now(), 'admin'),
 ('遅刻理由', '2', '私用', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '0', '体調不良', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '1', '通院', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '2', '私用', '', now(), 'admin', now(), 'admin'),
 ('休暇理由', '0', '有給休暇', '', now(), 'admin', now(), 'admin'),
 ('休暇理由', '1', '特別休暇', '', now(), 'admin', now(), 'admin'),
 ('休暇理由', '2', '慶弔休暇', '', now(), 'admin', now(), 'admin'),
 ('休暇理由', '3', '欠勤', '', now(), 'admin', now(), 'admin'),
 ('遅刻証明書', '0', '無', '', now(), 'admin', now(), 'admin'),
 ('遅刻証明書', '1', '有', '', now(), 'admin', now(), 'admin'),
 ('早退証明書', '0', '無', '', now(), 'admin', now(), 'admin'),
 ('早退証明書', '1', '有', '', now(), 'admin', now(), 'admin'),
 ('休暇証明書', '0', '無', '', now(), 'admin', now(), 'admin'),
 ('休暇証明書', '1', '有', '', now(), 'admin', now(), 'admin'),
 ('休出区分', '0', '無', '', now(), 'admin', now(), 'admin'),
 ('休出区分', '1', '法定休日出勤', '', now(), 'admin', now(), 'admin'),
 ('休出区分', '2', '所定休日出勤', '', now(), 'admin', now(), 'admin'),
 ('半休区分', '0', '無', '', now(), 'admin', now(), 'admin'),
 ('半休区分', '1', '半休', '', now(), 'admin', now(), 'admin'),
 ('手当名称', '1', '夜勤手当', '', now(), 'admin', now(), 'admin'),
 ('手当名称', '2', '宿直手当', '', now(), 'admin', now(), 'admin'),
 ('手当名称', '3', '出張手当', '', now(), 'admin', now(), 'admin'),
 ('手当名称', '4', '呼出手当', '', now(), 'admin', now(), 'admin'),
 ('手当名称', '5', '特殊作業手当', '', now(), 'admin', now(), 'admin'),
 ('等級', '0', '等級なし', '', now(), 'admin', now(), 'admin'),
 ('等級', '1', '1等級', '', now(), 'admin', now(), 'admin'),
 ('等級', '2', '2等級', '', now(), 'admin', now(), 'admin'),
 ('等級', '3', '3等級', '', now(), 'admin', now(), 'admin'),
 ('性別', '1', '男', '', now(), 'admin', now(), 'admin'),
 ('性別', '2', '女', '', now(), 'admin', now(), 'admin'),
 ('血液型', '1', 'A', '', now(), 'admin', now(), 'admin'),
 ('血液型', '2', 'B', '', now(), 'admin', now(), 'admin'),
 ('血液型', '3', 'O', '', now(), 'admin', now(), 'admin'),
 ('血液型', '4', 'AB', '', now(), 'admin', now(), 'admin'),
 ('給与区分', '1', '月給', '', now(), 'admin', now(), 'admin'),
 ('給与区分', '2', '日給', '', now(), 'admin', now(), 'admin'),
 ('給与区分', '3', '時給', '', now(), 'admin', now(), 'admin'),
 ('税区分', '1', '甲欄', '', now(), 'admin', now(), 'admin'),
 ('税区分', '2', '乙欄', '', now(), 'admin', now(), 'admin'),
 ('組合区分', '0', '非組合員', '', now(), 'admin', now(), 'admin'),
 ('組合区分', '1', '組合員', '', now(), 'admin', now(), 'admin'),
 ('支払区分', '1', '振込', '', now(), 'admin', now(), 'admin'),
 ('支払区分', '2', '現金', '', now(), 'admin', now(), 'admin'),
 ('パート区分', '0', '正社員', '', now(), 'admin', now(), 'admin'),
 ('パート区分', '1', 'パート', '', now(), 'admin', now(), 'admin'),
 ('有給休暇', '繰越月', '', '4', now(), 'admin', now(), 'admin'),
 ('有給休暇', '繰越日数', '', '20', now(), 'admin', now(), 'admin'),
 ('有給休暇', '繰越区分', '0=当年のみ、1=合計で繰越', '0', now(), 'admin', now(), 'admin'),
 ('有給休暇', '支給方法', '', '0', now(), 'admin', now(), 'admin'),
 ('有給休暇支給', '06', '6箇月', '10', now(), 'admin', now(), 'admin'),
 ('有給休暇支給', '18', '1年6箇月', '11', now(), 'admin', now(), 'admin'),
 ('有給休暇支給', '30', '2年6箇月', '12', now(), 'admin', now(), 'admin'),
 ('有給休暇支給', '42', '3年6箇月', '14', now(), 'admin', now(), 'admin'),
 ('有給休暇支給', '54', '4年6箇月', '16', now(), 'admin', now(), 'admin'),
 ('有給休暇支給', '66', '5年6箇月', '18', now(), 'admin', now(), 'admin'),
 ('有給休暇支給', '78', '6年6箇月以上', '20', now(), 'admin', now(), 'admin'),
 ('勤怠管理', 'パスワード有効期限', '日数(0以下は無期限)', '90', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '時間単位年休機能', '0=使用、1=不使用', '1', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '年休単位時間', '時間', '1', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '月60時間時間外による代替休暇機能', '0=使用、1=不使用', '1', now(), 'admin', now(), 'admin'),
 ('承認機能', '勤怠', '0', '', now(), 'admin', now(), 'admin'),
 ('単位期間', '1', '1週間', '', now(), 'admin', now(), 'admin'),
 ('単位期間', '2', '2週間', '', now(), 'admin', now(), 'admin'),
 ('単位期間', '3', '4週間', '', now(), 'admin', now(), 'admin'),
 ('単位期間', '4', '1箇月', '', now(), 'admin', now(), 'admin'),
 ('単位期間', '5', '2箇月', '', now(), 'admin', now(), 'admin'),
 ('単位期間', '6', '3箇月', '', now(), 'admin', now(), 'admin'),
 ('単位期間', '7', '1年間', '', now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;

-- 管理者アカウント(権限99)。初期パスワードはユーザIDと同じ「admin」。
-- 保存値は MospUtility.getDigest(MospUtility.getDigest("admin")) = md5(md5('admin')) (AccountMasterCardAction と同じ形)。
-- 初回ログインでは初期パスワードのため、パスワード変更画面(C1052)に遷移する。
INSERT INTO CM_USER (USER_ID, PASSWORD, K_CODE, USER_NAME, AUTHORITY, DATA_LEVEL, CHANGE_PASS, DELETE_FLAG,
	INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER)
VALUES ('admin', 'c3284d0f94606de1fd2af172aba15bf3', 'admin', '管理者', '99', 99, CURRENT_DATE, 0,
	CURRENT_TIMESTAMP, 'admin', CURRENT_TIMESTAMP, 'admin')
ON CONFLICT DO NOTHING;

-- ===== 給与計算 =====
-- 給与明細項目の定義 (PmDetailP*Dao)。INPUT_TYPE 0:直接入力 1:単位入力(計算) 2:アップロード(取込)。
INSERT INTO PM_DETAIL_PT (DETAIL_CODE, DETAIL_NAME, DETAIL_ABBR, INPUT_TYPE, DISP_TYPE, SORT_ORDER, DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
('PI001', '支給年', '支給年', 2, 0, 1, 0, now(), 'system', now(), 'system'),
('PI002', '支給月', '支給月', 2, 0, 2, 0, now(), 'system', now(), 'system'),
('PI003', '支給日', '支給日', 2, 0, 3, 0, now(), 'system', now(), 'system'),
('PT001', '出勤日数', '出勤日', 2, 0, 4, 0, now(), 'system', now(), 'system'),
('PT002', '出勤回数', '出勤回', 2, 0, 5, 0, now(), 'system', now(), 'system'),
('PT003', '勤務時間', '勤務時', 2, 0, 6, 0, now(), 'system', now(), 'system'),
('PT004', '残業時間', '残業時', 2, 0, 7, 0, now(), 'system', now(), 'system'),
('PT005', '深夜時間', '深夜時', 2, 0, 8, 0, now(), 'system', now(), 'system'),
('PT006', '休出時間', '休出時', 2, 0, 9, 0, now(), 'system', now(), 'system'),
('PT007', '遅刻早退回数', '遅早回', 2, 0, 10, 0, now(), 'system', now(), 'system'),
('PT008', '遅刻早退時間', '遅早時', 2, 0, 11, 0, now(), 'system', now(), 'system'),
('PT009', '有休日数', '有休日', 2, 0, 12, 0, now(), 'system', now(), 'system'),
('PT010', '特休日数', '特休日', 2, 0, 13, 0, now(), 'system', now(), 'system'),
('PT011', '休憩時間', '休憩時', 2, 0, 14, 0, now(), 'system', now(), 'system'),
('PT012', '欠勤日数', '欠勤日', 2, 0, 15, 0, now(), 'system', now(), 'system'),
('PT013', '私傷欠勤日数', '私欠日', 2, 0, 16, 0, now(), 'system', now(), 'system'),
('PT014', '代休日数', '代休日', 2, 0, 17, 0, now(), 'system', now(), 'system'),
('PT015', '振替日数', '振替日', 2, 0, 18, 0, now(), 'system', now(), 'system'),
('PT016', 'その他休暇日数', '他休日', 2, 0, 19, 0, now(), 'system', now(), 'system'),
('PT017', '二時間年休', '二年休', 2, 0, 20, 0, now(), 'system', now(), 'system'),
('PT018', '1.00割増時間', '割増時', 2, 0, 21, 0, now(), 'system', now(), 'system')
ON CONFLICT DO NOTHING;

INSERT INTO PM_DETAIL_PA (DETAIL_CODE, DETAIL_NAME, DETAIL_ABBR, INPUT_TYPE, DISP_TYPE, SORT_ORDER, DELETE_FLAG, TAXATION_TYPE, UE_INS_TYPE, SOC_INS_TYPE, FIXED_TYPE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
('PA001', '基本給', '基本給', 1, 0, 1, 0, 0, 0, 0, 1, now(), 'system', now(), 'system'),
('PA002', '役職手当', '役職手', 0, 0, 2, 0, 0, 0, 0, 1, now(), 'system', now(), 'system'),
('PA003', '残業手当', '残業手', 0, 0, 3, 0, 0, 0, 0, 0, now(), 'system', now(), 'system'),
('PA018', '通勤手当', '通勤手', 0, 0, 4, 0, 2, 0, 0, 1, now(), 'system', now(), 'system')
ON CONFLICT DO NOTHING;

INSERT INTO PM_DETAIL_PD (DETAIL_CODE, DETAIL_NAME, DETAIL_ABBR, INPUT_TYPE, DISP_TYPE, SORT_ORDER, DELETE_FLAG, LEAVE_TYPE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
('PD001', '健康保険料', '健保', 1, 0, 1, 0, 0, now(), 'system', now(), 'system'),
('PD002', '介護保険料', '介護', 1, 0, 2, 0, 0, now(), 'system', now(), 'system'),
('PD003', '厚生年金保険料', '厚年', 1, 0, 3, 0, 0, now(), 'system', now(), 'system'),
('PD004', '厚生年金基金', '基金', 0, 0, 4, 0, 0, now(), 'system', now(), 'system'),
('PD005', '雇用保険料', '雇保', 1, 0, 5, 0, 0, now(), 'system', now(), 'system'),
('PD006', '所得税', '所得税', 1, 0, 6, 0, 0, now(), 'system', now(), 'system'),
('PD007', '住民税', '住民税', 0, 0, 7, 0, 0, now(), 'system', now(), 'system')
ON CONFLICT DO NOTHING;

INSERT INTO PM_DETAIL_PS (DETAIL_CODE, DETAIL_NAME, DETAIL_ABBR, INPUT_TYPE, DISP_TYPE, SORT_ORDER, DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
('PS001', '支給合計', '支給計', 1, 0, 1, 0, now(), 'system', now(), 'system'),
('PS002', '控除合計', '控除計', 1, 0, 2, 0, now(), 'system', now(), 'system'),
('PS003', '差引支給額', '差引額', 1, 0, 3, 0, now(), 'system', now(), 'system'),
('PS004', '課税対象額', '課税額', 1, 0, 4, 0, now(), 'system', now(), 'system'),
('PS005', '社会保険料合計', '社保計', 1, 0, 5, 0, now(), 'system', now(), 'system')
ON CONFLICT DO NOTHING;

-- 源泉徴収税額表(月額表)の見本 (CmWithholdingTaxDao)。各行の下限額で電算機計算の特例の算式により求めた値。
-- 実運用では国税庁の月額表(甲欄・乙欄)を読み込むこと。
INSERT INTO CM_WITHHOLDING_TAX (AMOUNT_FROM, AMOUNT_TO, DEPENDENT_0, DEPENDENT_1, DEPENDENT_2, DEPENDENT_3, DEPENDENT_4, DEPENDENT_5, DEPENDENT_6, DEPENDENT_7, OTU, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
(0, 88000, 0, 0, 0, 0, 0, 0, 0, 0, 0, now(), 'system', now(), 'system'),
(88000, 90000, 110, 0, 0, 0, 0, 0, 0, 0, 2700, now(), 'system', now(), 'system'),
(90000, 92000, 210, 0, 0, 0, 0, 0, 0, 0, 2760, now(), 'system', now(), 'system'),
(92000, 94000, 310, 0, 0, 0, 0, 0, 0, 0, 2820, now(), 'system', now(), 'system'),
(94000, 96000, 420, 0, 0, 0, 0, 0, 0, 0, 2880, now(), 'system', now(), 'system'),
(96000, 98000, 520, 0, 0, 0, 0, 0, 0, 0, 2940, now(), 'system', now(), 'system'),
(98000, 100000, 620, 0, 0, 0, 0, 0, 0, 0, 3000, now(), 'system', now(), 'system'),
(100000, 102000, 720, 0, 0, 0, 0, 0, 0, 0, 3060, now(), 'system', now(), 'system'),
(102000, 104000, 830, 0, 0, 0, 0, 0, 0, 0, 3120, now(), 'system', now(), 'system'),
(104000, 106000, 930, 0, 0, 0, 0, 0, 0, 0, 3190, now(), 'system', now(), 'system'),
(106000, 108000, 1030, 0, 0, 0, 0, 0, 0, 0, 3250, now(), 'system', now(), 'system'),
(108000, 110000, 1130, 0, 0, 0, 0, 0, 0, 0, 3310, now(), 'system', now(), 'system'),
(110000, 112000, 1230, 0, 0, 0, 0, 0, 0, 0, 3370, now(), 'system', now(), 'system'),
(112000, 114000, 1340, 0, 0, 0, 0, 0, 0, 0, 3430, now(), 'system', now(), 'system'),
(114000, 116000, 1440, 0, 0, 0, 0, 0, 0, 0, 3490, now(), 'system', now(), 'system'),
(116000, 118000, 1540, 0, 0, 0, 0, 0, 0, 0, 3550, now(), 'system', now(), 'system'),
(118000, 120000, 1640, 30, 0, 0, 0, 0, 0, 0, 3610, now(), 'system', now(), 'system'),
(120000, 122000, 1740, 130, 0, 0, 0, 0, 0, 0, 3680, now(), 'system', now(), 'system'),
(122000, 124000, 1850, 230, 0, 0, 0, 0, 0, 0, 3740, now(), 'system', now(), 'system'),
(124000, 126000, 1950, 330, 0, 0, 0, 0, 0, 0, 3900, now(), 'system', now(), 'system'),
(126000, 128000, 2050, 430, 0, 0, 0, 0, 0, 0, 4100, now(), 'system', now(), 'system'),
(128000, 130000, 2150, 540, 0, 0, 0, 0, 0, 0, 4300, now(), 'system', now(), 'system'),
(130000, 132000, 2250, 640, 0, 0, 0, 0, 0, 0, 4500, now(), 'system', now(), 'system'),
(132000, 134000, 2360, 740, 0, 0, 0, 0, 0, 0, 4720, now(), 'system', now(), 'system'),
(134000, 136000, 2460, 840, 0, 0, 0, 0, 0, 0, 4920, now(), 'system', now(), 'system'),
(136000, 138000, 2550, 930, 0, 0, 0, 0, 0, 0, 5100, now(), 'system', now(), 'system'),
(138000, 140000, 2610, 990, 0, 0, 0, 0, 0, 0, 5220, now(), 'system', now(), 'system'),
(140000, 142000, 2670, 1050, 0, 0, 0, 0, 0, 0, 5340, now(), 'system', now(), 'system'),
(142000, 144000, 2730, 1120, 0, 0, 0, 0, 0, 0, 5460, now(), 'system', now(), 'system'),
(144000, 146000, 2790, 1180, 0, 0, 0, 0, 0, 0, 5580, now(), 'system', now(), 'system'),
(146000, 148000, 2860, 1240, 0, 0, 0, 0, 0, 0, 5720, now(), 'system', now(), 'system'),
(148000, 150000, 2920, 1300, 0, 0, 0, 0, 0, 0, 5840, now(), 'system', now(), 'system'),
(150000, 152000, 2980, 1360, 0, 0, 0, 0, 0, 0, 5960, now(), 'system', now(), 'system'),
(152000, 154000, 3050, 1430, 0, 0, 0, 0, 0, 0, 6100, now(), 'system', now(), 'system'),
(154000, 156000, 3120, 1500, 0, 0, 0, 0, 0, 0, 6240, now(), 'system', now(), 'system'),
(156000, 158000, 3190, 1580, 0, 0, 0, 0, 0, 0, 6380, now(), 'system', now(), 'system'),
(158000, 160000, 3260, 1650, 30, 0, 0, 0, 0, 0, 6520, now(), 'system', now(), 'system'),
(160000, 162000, 3340, 1720, 100, 0, 0, 0, 0, 0, 6680, now(), 'system', now(), 'system'),
(162000, 164000, 3410, 1790, 170, 0, 0, 0, 0, 0, 6820, now(), 'system', now(), 'system'),
(164000, 166000, 3480, 1860, 240, 0, 0, 0, 0, 0, 6960, now(), 'system', now(), 'system'),
(166000, 168000, 3550, 1930, 320, 0, 0, 0, 0, 0, 7100, now(), 'system', now(), 'system'),
(168000, 170000, 3620, 2000, 390, 0, 0, 0, 0, 0, 7240, now(), 'system', now(), 'system'),
(170000, 172000, 3690, 2080, 460, 0, 0, 0, 0, 0, 7380, now(), 'system', now(), 'system'),
(172000, 174000, 3760, 2150, 530, 0, 0, 0, 0, 0, 7520, now(), 'system', now(), 'system'),
(174000, 176000, 3840, 2220, 600, 0, 0, 0, 0, 0, 7680, now(), 'system', now(), 'system'),
(176000, 178000, 3910, 2290, 670, 0, 0, 0, 0, 0, 7820, now(), 'system', now(), 'system'),
(178000, 180000, 3980, 2360, 750, 0, 0, 0, 0, 0, 7960, now(), 'system', now(), 'system'),
(180000, 182000, 4050, 2430, 820, 0, 0, 0, 0, 0, 8100, now(), 'system', now(), 'system'),
(182000, 184000, 4120, 2500, 890, 0, 0, 0, 0, 0, 8240, now(), 'system', now(), 'system'),
(184000, 186000, 4190, 2580, 960, 0, 0, 0, 0, 0, 8380, now(), 'system', now(), 'system'),
(186000, 188000, 4260, 2650, 1030, 0, 0, 0, 0, 0, 8520, now(), 'system', now(), 'system'),
(188000, 190000, 4340, 2720, 1100, 0, 0, 0, 0, 0, 8680, now(), 'system', now(), 'system'),
(190000, 192000, 4410, 2790, 1170, 0, 0, 0, 0, 0, 8820, now(), 'system', now(), 'system'),
(192000, 194000, 4480, 2860, 1250, 0, 0, 0, 0, 0, 8960, now(), 'system', now(), 'system'),
(194000, 196000, 4550, 2930, 1320, 0, 0, 0, 0, 0, 9100, now(), 'system', now(), 'system'),
(196000, 198000, 4620, 3010, 1390, 0, 0, 0, 0, 0, 9240, now(), 'system', now(), 'system'),
(198000, 200000, 4690, 3080, 1460, 0, 0, 0, 0, 0, 9380, now(), 'system', now(), 'system'),
(200000, 202000, 4760, 3150, 1530, 0, 0, 0, 0, 0, 9520, now(), 'system', now(), 'system'),
(202000, 204000, 4840, 3220, 1600, 0, 0, 0, 0, 0, 9680, now(), 'system', now(), 'system'),
(204000, 206000, 4910, 3290, 1670, 60, 0, 0, 0, 0, 9820, now(), 'system', now(), 'system'),
(206000, 208000, 4980, 3360, 1750, 130, 0, 0, 0, 0, 9960, now(), 'system', now(), 'system'),
(208000, 210000, 5050, 3430, 1820, 200, 0, 0, 0, 0, 10100, now(), 'system', now(), 'system'),
(210000, 212000, 5120, 3510, 1890, 270, 0, 0, 0, 0, 10240, now(), 'system', now(), 'system'),
(212000, 214000, 5190, 3580, 1960, 340, 0, 0, 0, 0, 10380, now(), 'system', now(), 'system'),
(214000, 216000, 5260, 3650, 2030, 420, 0, 0, 0, 0, 10520, now(), 'system', now(), 'system'),
(216000, 218000, 5340, 3720, 2100, 490, 0, 0, 0, 0, 10680, now(), 'system', now(), 'system'),
(218000, 220000, 5410, 3790, 2170, 560, 0, 0, 0, 0, 10820, now(), 'system', now(), 'system'),
(220000, 222000, 5480, 3860, 2250, 630, 0, 0, 0, 0, 10960, now(), 'system', now(), 'system'),
(222000, 224000, 5550, 3930, 2320, 700, 0, 0, 0, 0, 11100, now(), 'system', now(), 'system'),
(224000, 226000, 5620, 4010, 2390, 770, 0, 0, 0, 0, 11240, now(), 'system', now(), 'system'),
(226000, 228000, 5690, 4080, 2460, 840, 0, 0, 0, 0, 11380, now(), 'system', now(), 'system'),
(228000, 230000, 5770, 4150, 2530, 920, 0, 0, 0, 0, 11540, now(), 'system', now(), 'system'),
(230000, 232000, 5840, 4220, 2600, 990, 0, 0, 0, 0, 11680, now(), 'system', now(), 'system'),
(232000, 234000, 5910, 4290, 2670, 1060, 0, 0, 0, 0, 11820, now(), 'system', now(), 'system'),
(234000, 236000, 5980, 4360, 2750, 1130, 0, 0, 0, 0, 11960, now(), 'system', now(), 'system'),
(236000, 238000, 6050, 4430, 2820, 1200, 0, 0, 0, 0, 12100, now(), 'system', now(), 'system'),
(238000, 240000, 6120, 4510, 2890, 1270, 0, 0, 0, 0, 12240, now(), 'system', now(), 'system'),
(240000, 242000, 6190, 4580, 2960, 1340, 0, 0, 0, 0, 12380, now(), 'system', now(), 'system'),
(242000, 244000, 6270, 4650, 3030, 1420, 0, 0, 0, 0, 12540, now(), 'system', now(), 'system'),
(244000, 246000, 6340, 4720, 3100, 1490, 0, 0, 0, 0, 12680, now(), 'system', now(), 'system'),
(246000, 248000, 6410, 4790, 3180, 1560, 0, 0, 0, 0, 12820, now(), 'system', now(), 'system'),
(248000, 250000, 6480, 4860, 3250, 1630, 10, 0, 0, 0, 12960, now(), 'system', now(), 'system'),
(250000, 252000, 6550, 4930, 3320, 1700, 80, 0, 0, 0, 13100, now(), 'system', now(), 'system'),
(252000, 254000, 6620, 5010, 3390, 1770, 160, 0, 0, 0, 13240, now(), 'system', now(), 'system'),
(254000, 256000, 6690, 5080, 3460, 1840, 230, 0, 0, 0, 13380, now(), 'system', now(), 'system'),
(256000, 258000, 6770, 5150, 3530, 1920, 300, 0, 0, 0, 13540, now(), 'system', now(), 'system'),
(258000, 260000, 6840, 5220, 3600, 1990, 370, 0, 0, 0, 13680, now(), 'system', now(), 'system'),
(260000, 262000, 6910, 5290, 3680, 2060, 440, 0, 0, 0, 13820, now(), 'system', now(), 'system'),
(262000, 264000, 6980, 5360, 3750, 2130, 510, 0, 0, 0, 13960, now(), 'system', now(), 'system'),
(264000, 266000, 7050, 5440, 3820, 2200, 590, 0, 0, 0, 14100, now(), 'system', now(), 'system'),
(266000, 268000, 7120, 5510, 3890, 2270, 660, 0, 0, 0, 14240, now(), 'system', now(), 'system'),
(268000, 270000, 7190, 5580, 3960, 2340, 730, 0, 0, 0, 14380, now(), 'system', now(), 'system'),
(270000, 272000, 7270, 5650, 4030, 2420, 800, 0, 0, 0, 14540, now(), 'system', now(), 'system'),
(272000, 274000, 7340, 5720, 4100, 2490, 870, 0, 0, 0, 14680, now(), 'system', now(), 'system'),
(274000, 276000, 7410, 5790, 4180, 2560, 940, 0, 0, 0, 14820, now(), 'system', now(), 'system'),
(276000, 278000, 7480, 5860, 4250, 2630, 1010, 0, 0, 0, 14960, now(), 'system', now(), 'system'),
(278000, 280000, 7550, 5940, 4320, 2700, 1090, 0, 0, 0, 15100, now(), 'system', now(), 'system'),
(280000, 282000, 7620, 6010, 4390, 2770, 1160, 0, 0, 0, 15240, now(), 'system', now(), 'system'),
(282000, 284000, 7690, 6080, 4460, 2850, 1230, 0, 0, 0, 15380, now(), 'system', now(), 'system'),
(284000, 286000, 7770, 6150, 4530, 2920, 1300, 0, 0, 0, 15540, now(), 'system', now(), 'system'),
(286000, 288000, 7840, 6220, 4600, 2990, 1370, 0, 0, 0, 15680, now(), 'system', now(), 'system'),
(288000, 290000, 7910, 6290, 4680, 3060, 1440, 0, 0, 0, 15820, now(), 'system', now(), 'system'),
(290000, 292000, 7980, 6360, 4750, 3130, 1510, 0, 0, 0, 15960, now(), 'system', now(), 'system'),
(292000, 294000, 8050, 6440, 4820, 3200, 1590, 0, 0, 0, 16100, now(), 'system', now(), 'system'),
(294000, 296000, 8120, 6510, 4890, 3270, 1660, 40, 0, 0, 16240, now(), 'system', now(), 'system'),
(296000, 298000, 8200, 6580, 4960, 3350, 1730, 110, 0, 0, 16400, now(), 'system', now(), 'system'),
(298000, 300000, 8270, 6650, 5030, 3420, 1800, 180, 0, 0, 16540, now(), 'system', now(), 'system'),
(300000, 310000, 8380, 6720, 5100, 3490, 1870, 260, 0, 0, 16760, now(), 'system', now(), 'system'),
(310000, 320000, 9200, 7130, 5510, 3900, 2280, 660, 0, 0, 18400, now(), 'system', now(), 'system'),
(320000, 330000, 10010, 7540, 5920, 4310, 2690, 1070, 0, 0, 20020, now(), 'system', now(), 'system'),
(330000, 340000, 10830, 7950, 6330, 4710, 3100, 1480, 0, 0, 21660, now(), 'system', now(), 'system'),
(340000, 350000, 11650, 8410, 6740, 5120, 3510, 1890, 270, 0, 23300, now(), 'system', now(), 'system'),
(350000, 360000, 12460, 9230, 7150, 5530, 3910, 2300, 680, 0, 24920, now(), 'system', now(), 'system'),
(360000, 370000, 13280, 10050, 7560, 5940, 4320, 2710, 1090, 0, 26560, now(), 'system', now(), 'system'),
(370000, 380000, 14100, 10860, 7960, 6350, 4730, 3110, 1500, 0, 28200, now(), 'system', now(), 'system'),
(380000, 390000, 14910, 11680, 8450, 6760, 5140, 3520, 1910, 290, 29820, now(), 'system', now(), 'system'),
(390000, 400000, 15730, 12500, 9270, 7160, 5550, 3930, 2310, 700, 31460, now(), 'system', now(), 'system'),
(400000, 410000, 16550, 13320, 10080, 7570, 5960, 4340, 2720, 1110, 33100, now(), 'system', now(), 'system'),
(410000, 420000, 17370, 14130, 10900, 7980, 6360, 4750, 3130, 1510, 34740, now(), 'system', now(), 'system'),
(420000, 430000, 18180, 14950, 11720, 8480, 6770, 5160, 3540, 1920, 36360, now(), 'system', now(), 'system'),
(430000, 440000, 19000, 15770, 12530, 9300, 7180, 5560, 3950, 2330, 38000, now(), 'system', now(), 'system'),
(440000, 450000, 19850, 16580, 13350, 10120, 7590, 5970, 4360, 2740, 39700, now(), 'system', now(), 'system'),
(450000, 460000, 21480, 17400, 14170, 10930, 8000, 6380, 4760, 3150, 42960, now(), 'system', now(), 'system'),
(460000, 470000, 23120, 18220, 14980, 11750, 8520, 6790, 5170, 3560, 46240, now(), 'system', now(), 'system'),
(470000, 480000, 24750, 19030, 15800, 12570, 9330, 7200, 5580, 3960, 49500, now(), 'system', now(), 'system'),
(480000, 490000, 26380, 19920, 16620, 13380, 10150, 7610, 5990, 4370, 52760, now(), 'system', now(), 'system'),
(490000, 500000, 28020, 21550, 17430, 14200, 10970, 8010, 6400, 4780, 56040, now(), 'system', now(), 'system'),
(500000, 510000, 29650, 23180, 18250, 15020, 11780, 8550, 6810, 5190, 59300, now(), 'system', now(), 'system'),
(510000, 520000, 31280, 24820, 19070, 15830, 12600, 9370, 7210, 5600, 62560, now(), 'system', now(), 'system'),
(520000, 530000, 32920, 26450, 19980, 16650, 13420, 10180, 7620, 6010, 65840, now(), 'system', now(), 'system'),
(530000, 540000, 34550, 28080, 21620, 17470, 14230, 11000, 8030, 6420, 69100, now(), 'system', now(), 'system'),
(540000, 550000, 36180, 29720, 23250, 18280, 15050, 11820, 8580, 6820, 72360, now(), 'system', now(), 'system'),
(550000, 560000, 37820, 31350, 24890, 19100, 15870, 12630, 9400, 7230, 75640, now(), 'system', now(), 'system'),
(560000, 570000, 39660, 33190, 26720, 20260, 16790, 13550, 10320, 7690, 79320, now(), 'system', now(), 'system'),
(570000, 580000, 41490, 35030, 28560, 22090, 17710, 14470, 11240, 8150, 82980, now(), 'system', now(), 'system'),
(580000, 590000, 43330, 36870, 30400, 23930, 18620, 15390, 12160, 8920, 86660, now(), 'system', now(), 'system'),
(590000, 600000, 45170, 38700, 32240, 25770, 19540, 16310, 13080, 9840, 90340, now(), 'system', now(), 'system'),
(600000, 610000, 47010, 40540, 34070, 27610, 21140, 17230, 14000, 10760, 94020, now(), 'system', now(), 'system'),
(610000, 620000, 48850, 42380, 35910, 29450, 22980, 18150, 14910, 11680, 97700, now(), 'system', now(), 'system'),
(620000, 630000, 50680, 44220, 37750, 31280, 24820, 19070, 15830, 12600, 101360, now(), 'system', now(), 'system'),
(630000, 640000, 52520, 46050, 39590, 33120, 26660, 20190, 16750, 13520, 105040, now(), 'system', now(), 'system'),
(640000, 650000, 54360, 47890, 41430, 34960, 28490, 22030, 17670, 14440, 108720, now(), 'system', now(), 'system'),
(650000, 660000, 56200, 49730, 43260, 36800, 30330, 23860, 18590, 15360, 112400, now(), 'system', now(), 'system'),
(660000, 670000, 58030, 51570, 45100, 38640, 32170, 25700, 19510, 16280, 116060, now(), 'system', now(), 'system'),
(670000, 680000, 59870, 53410, 46940, 40470, 34010, 27540, 21070, 17190, 119740, now(), 'system', now(), 'system'),
(680000, 690000, 61710, 55240, 48780, 42310, 35840, 29380, 22910, 18110, 123420, now(), 'system', now(), 'system'),
(690000, 700000, 63550, 57080, 50610, 44150, 37680, 31220, 24750, 19030, 127100, now(), 'system', now(), 'system'),
(700000, 710000, 65390, 58920, 52450, 45990, 39520, 33050, 26590, 20120, 130780, now(), 'system', now(), 'system'),
(710000, 720000, 67260, 60790, 54320, 47860, 41390, 34930, 28460, 21990, 134520, now(), 'system', now(), 'system'),
(720000, 730000, 69300, 62830, 56370, 49900, 43430, 36970, 30500, 24030, 138600, now(), 'system', now(), 'system'),
(730000, 740000, 71340, 64880, 58410, 51940, 45480, 39010, 32540, 26080, 142680, now(), 'system', now(), 'system'),
(740000, 750000, 73380, 66920, 60450, 53980, 47520, 41050, 34590, 28120, 146760, now(), 'system', now(), 'system'),
(750000, 760000, 75430, 68960, 62490, 56030, 49560, 43090, 36630, 30160, 150860, now(), 'system', now(), 'system'),
(760000, 770000, 77470, 71000, 64530, 58070, 51600, 45140, 38670, 32200, 154940, now(), 'system', now(), 'system'),
(770000, 780000, 79510, 73040, 66580, 60110, 53640, 47180, 40710, 34240, 159020, now(), 'system', now(), 'system'),
(780000, 790000, 81550, 75090, 68620, 62150, 55690, 49220, 42750, 36290, 163100, now(), 'system', now(), 'system'),
(790000, 800000, 83850, 77130, 70660, 64190, 57730, 51260, 44800, 38330, 167700, now(), 'system', now(), 'system'),
(800000, 810000, 86200, 79170, 72700, 66240, 59770, 53300, 46840, 40370, 172400, now(), 'system', now(), 'system'),
(810000, 820000, 88550, 81210, 74740, 68280, 61810, 55350, 48880, 42410, 177100, now(), 'system', now(), 'system'),
(820000, 830000, 90890, 83460, 76790, 70320, 63850, 57390, 50920, 44450, 181780, now(), 'system', now(), 'system'),
(830000, 840000, 93240, 85810, 78830, 72360, 65900, 59430, 52960, 46500, 186480, now(), 'system', now(), 'system'),
(840000, 850000, 95590, 88150, 80870, 74400, 67940, 61470, 55010, 48540, 191180, now(), 'system', now(), 'system'),
(850000, 860000, 97940, 90500, 83070, 76450, 69980, 63510, 57050, 50580, 195880, now(), 'system', now(), 'system'),
(860000, 870000, 100290, 92850, 85420, 78490, 72020, 65560, 59090, 52620, 200580, now(), 'system', now(), 'system'),
(870000, 880000, 102640, 95200, 87760, 80530, 74060, 67600, 61130, 54660, 205280, now(), 'system', now(), 'system'),
(880000, 890000, 104980, 97550, 90110, 82680, 76110, 69640, 63170, 56710, 209960, now(), 'system', now(), 'system'),
(890000, 900000, 107330, 99900, 92460, 85020, 78150, 71680, 65220, 58750, 214660, now(), 'system', now(), 'system'),
(900000, 910000, 109680, 102240, 94810, 87370, 80190, 73720, 67260, 60790, 219360, now(), 'system', now(), 'system'),
(910000, 920000, 112030, 104590, 97160, 89720, 82280, 75770, 69300, 62830, 224060, now(), 'system', now(), 'system'),
(920000, 930000, 114380, 106940, 99500, 92070, 84630, 77810, 71340, 64870, 228760, now(), 'system', now(), 'system'),
(930000, 940000, 116730, 109290, 101850, 94420, 86980, 79850, 73380, 66920, 233460, now(), 'system', now(), 'system'),
(940000, 950000, 119070, 111640, 104200, 96770, 89330, 81890, 75430, 68960, 238140, now(), 'system', now(), 'system'),
(950000, 960000, 121420, 113990, 106550, 99110, 91680, 84240, 77470, 71000, 242840, now(), 'system', now(), 'system'),
(960000, 970000, 124540, 116330, 108900, 101460, 94030, 86590, 79510, 73040, 249080, now(), 'system', now(), 'system'),
(970000, 980000, 127910, 118680, 111250, 103810, 96370, 88940, 81550, 75080, 255820, now(), 'system', now(), 'system'),
(980000, 990000, 131280, 121030, 113590, 106160, 98720, 91290, 83850, 77130, 262560, now(), 'system', now(), 'system'),
(990000, 1000000, 134640, 123970, 115940, 108510, 101070, 93630, 86200, 79170, 269280, now(), 'system', now(), 'system'),
(1000000, NULL, 138010, 127340, 118290, 110850, 103420, 95980, 88550, 81210, 276020, now(), 'system', now(), 'system')
ON CONFLICT DO NOTHING;
-- work types, attendance settings (勤怠管理), the administrator's employee record and paid-holiday balance
INSERT INTO CM_WORKTYPE (SHIFTCODE, SHIFTNAME, STARTTIME, QUITTIME, WORKTIME, BREAKTIME, OVERSTART, OVERBREAK, DELETEFLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('01', '日勤', 540, 1080, 480, 60, 0, 0, 0, now(), 'admin', now(), 'admin'),
 ('02', '早番', 480, 1020, 480, 60, 0, 0, 0, now(), 'admin', now(), 'admin'),
 ('03', '半日勤務', 540, 780, 240, 0, 0, 0, 0, now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO M_CODE (T_ID, T_CODE, T_NAME, T_CHANGE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('勤怠管理', '勤怠締日', '締日(0は月末)', '0', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '給与支給日', '支給日', '25', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '支給月', '打刻年月からの月数(0:当月、1:翌月)', '1', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '自動計算', '日次勤怠の自動計算(0:する、1:しない)', '0', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '日単位丸め', '日単位の丸め(0:する、1:しない)', '1', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '月単位丸め', '月単位の丸め(0:する、1:しない)', '1', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '丸め単位', '丸め単位(分)', '15', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '全休', '全休の時間(分)', '480', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '半休', '半休の時間(分)', '240', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '深夜開始時刻', '深夜開始時刻(分)', '1320', now(), 'admin', now(), 'admin'),
 ('勤怠管理', '深夜終了時刻', '深夜終了時刻(分)', '300', now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO M_SYOZOKU (SCODE, SNAME, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('10', '総務部', now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO M_KIHON (KCODE, SIMEI, FURIGANA, SCODE, YCODE, TOKYU, JCODE, NYDATE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('admin', '管理者', 'カンリシャ', '10', '', '0', '', 20200401, now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO KD_PAIDHOLIDAY (PAIDID, KCODE, PROCESSTYPE, PROCESSDATE, LASTREMAINDAYS, LASTREMAINHOUR, REMAINDAYS, REMAINHOUR, POSSIBLE, DELETEFLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 (1, 'admin', '0', DATE '2026-04-01', 5, 0, 10, 0, 40, 0, now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;

-- 管理者(標準権限99)に人事メニューを付ける(人事基本情報、個人情報カードを管理者が使えるように)
INSERT INTO MOSP_MENU (AUTHORITY, MENU_ID, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('99', 'H1910', now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
-- エクスポート設定(M_EXPORT)。1行が1項目、ENAME(登録名)とEFILE(対象テーブル)で一つの設定、
-- EFNAMEは「テーブル,順番,列名,見出し」(ExportCardActionは3番目を列名、4番目を見出しに使う)。
INSERT INTO M_EXPORT (ENAME, EFILE, ELINE, EFNAME, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('勤怠集計', 'M_KINTAI', 1, 'M_KINTAI,1,KCODE,社員コード', now(), 'admin', now(), 'admin'),
 ('勤怠集計', 'M_KINTAI', 2, 'M_KINTAI,2,SIKYUYM,年月', now(), 'admin', now(), 'admin'),
 ('勤怠集計', 'M_KINTAI', 3, 'M_KINTAI,3,SNISSU,出勤日数', now(), 'admin', now(), 'admin'),
 ('勤怠集計', 'M_KINTAI', 4, 'M_KINTAI,4,YUKYU,有給', now(), 'admin', now(), 'admin'),
 ('勤怠集計', 'M_KINTAI', 5, 'M_KINTAI,5,KINMUJI,勤務時間', now(), 'admin', now(), 'admin'),
 ('勤怠集計', 'M_KINTAI', 6, 'M_KINTAI,6,ZAJIKAN,残業時間', now(), 'admin', now(), 'admin'),
 ('基本情報', 'M_KIHON', 1, 'M_KIHON,1,KCODE,社員コード', now(), 'admin', now(), 'admin'),
 ('基本情報', 'M_KIHON', 2, 'M_KIHON,2,SIMEI,氏名', now(), 'admin', now(), 'admin'),
 ('基本情報', 'M_KIHON', 3, 'M_KIHON,3,SCODE,所属コード', now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;

-- ===== ワークフロー =====
-- ワークフロー番号0は申請処理で「登録されなかった」を表すため、予約行(削除済)として置く
INSERT INTO CT_WORKFLOW (WORKFLOW, LAYERNUMBER, CURRENTSTATUS, RTCODE, DELETEFLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 (0, 0, '', '', 1, now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
-- 支給年月日(PI001～PI003)は取込設定で固定の項目のため、明細項目としては取込対象(INPUT_TYPE 2)にしない
UPDATE PM_DETAIL_PT SET INPUT_TYPE = 1 WHERE DETAIL_CODE IN ('PI001', 'PI002', 'PI003') AND INPUT_TYPE = 2;

-- 単位金額の単位種別(共通コード「UNIT」、jp.brirevik.payroll.base.PayrollConst.TID_UNIT_TYPE)。給与情報編集で従業員毎に単価を登録する。
INSERT INTO CM_CODE (T_ID, T_CODE, T_NAME, VIEW_INDEX, DELETE_FLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('CODE_TYPE', 'UNIT', '単位種別', 9, 0, now(), 'admin', now(), 'admin'),
 ('UNIT', '01', '時間単価', 1, 0, now(), 'admin', now(), 'admin'),
 ('UNIT', '02', '日額単価', 2, 0, now(), 'admin', now(), 'admin'),
 ('UNIT', '03', '残業単価', 3, 0, now(), 'admin', now(), 'admin'),
 ('UNIT', '04', '休日出勤単価', 4, 0, now(), 'admin', now(), 'admin'),
 ('UNIT', '05', '深夜単価', 5, 0, now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
-- leave / early-leave reason slots 0-9 (LeaveReasonCardAction and LeaveEarlyReasonCardAction update the ten
-- slots; blank names are left out of the pulldowns), the daily prescribed hours read by WorkTypeMasterCardAction, and one
-- overtime / holiday-work agreement with its limit standard for the labour agreement card's pulldowns
INSERT INTO M_CODE (T_ID, T_CODE, T_NAME, T_CHANGE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('休暇理由', '4', '', '', now(), 'admin', now(), 'admin'),
 ('休暇理由', '5', '', '', now(), 'admin', now(), 'admin'),
 ('休暇理由', '6', '', '', now(), 'admin', now(), 'admin'),
 ('休暇理由', '7', '', '', now(), 'admin', now(), 'admin'),
 ('休暇理由', '8', '', '', now(), 'admin', now(), 'admin'),
 ('休暇理由', '9', '', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '3', '', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '4', '', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '5', '', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '6', '', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '7', '', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '8', '', '', now(), 'admin', now(), 'admin'),
 ('早退理由', '9', '', '', now(), 'admin', now(), 'admin'),
 ('１日所定労働', '時数', '1日の所定労働時間(時間)', '8', now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO CM_LIMIT_STANDARD (LIMITCODE, LIMITNAME, TERMTYPE, PRESCRIBEDTIME, CAUTIONDAY, CAUTIONTERM, CAUTIONYEAR, LIMITDAY, LIMITTERM, LIMITYEAR, RATETERM, RATEYEAR, DELETEFLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('01', '一般労働者', '4', 480, 0, 36, 320, 0, 45, 360, 25, 25, 0, now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO CM_AGREEMENT_OVERTIME (OVERTIMEID, OVERTIMECODE, WORKTYPENAME, CAUSE, AGREETYPE, LIMITCODE, OVERTIMERATE, CAUTIONMONTH, MONTHLYOVERTIMERATE, SUBACQUIRERATE, SUBACQUIREHOLIDAYRATE, SUBQUITRATE, STARTDATE, DELETEFLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 (1, '01', '一般事務', '臨時の業務の増加', 'K_CODE', '01', 25, 0, 50, 0, 0, 0, '2010-04-01', 0, now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
INSERT INTO CM_AGREEMENT_WORKON (WORKONID, WORKONCODE, WORKTYPENAME, CAUSE, STANDARDWEEKHOLIDAY, OFFICIALHOLIDAY, JAPANESEHOLIDAYFLAG, HOLIDAYMASTERFLAG, STANDARDHOLIDAYRATE, OFFICIALHOLIDAYRATE, NUMBEROFWORKON, STARTTIME, ENDTIME, STARTDATE, DELETEFLAG, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 (1, '01', '一般事務', '臨時の業務の増加', '0', '6', '0', '0', 35, 35, 2, 540, 1080, '2010-04-01', 0, now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
-- 承認理由: one row for each value of the day's status SN_RIYUU, named as KintaiApprovalPart.getApprovalName names it
-- (the older approval card K2126 names the day's status from this list and offers it in its pulldown)
INSERT INTO M_CODE (T_ID, T_CODE, T_NAME, T_CHANGE, INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER) VALUES
 ('承認理由', '0', '未承認', '', now(), 'admin', now(), 'admin'),
 ('承認理由', '1', '一次承認済', '', now(), 'admin', now(), 'admin'),
 ('承認理由', '2', '一次差戻', '', now(), 'admin', now(), 'admin'),
 ('承認理由', '3', '承認済', '', now(), 'admin', now(), 'admin'),
 ('承認理由', '4', '差戻', '', now(), 'admin', now(), 'admin'),
 ('承認理由', '5', '下書', '', now(), 'admin', now(), 'admin')
ON CONFLICT DO NOTHING;
