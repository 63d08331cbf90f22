package jp.brirevik.legal;

/**
 * 出力ファイルの共通処理ユーティリティクラス。
 */
public class LegalReportUtility {
	/**
	 * ヘッダーレコード（レコード区分「１」）を作成します。
	 * @param sb 追記先
	 * @param typeCode 種別コード
	 * @param codeType コード区分
	 * @param companyCode 会社コード
	 * @param companyName 会社名
	 * @param payMonth 支払月
	 * @param payDay 支払日
	 * @param bankCode 金融機関コード
	 * @param bankName 金融機関名
	 * @param branchCode 支店コード
	 * @param branchName 支店名
	 * @param accountType 口座種別
	 * @param accountNo 口座番号
	 * @param isLineFeed 行末を改行とする場合true、そうでない場合は空白2桁
	 * @param lenRecord 予備欄に加算する桁数
	 * @return 追記後のsb
	 */
	
	public static StringBuffer getHeaderRecode(StringBuffer sb, 		//ＳＢ
											   String typeCode, 		//種別コード
											   String codeType, 		//コード区分
											   String companyCode,		//会社コード
											   String companyName, 		//会社名
											   String payMonth, 		//支払月
											   String payDay, 			//支払日
											   String bankCode, 		//金融機関コード
											   String bankName, 		//金融機関名
											   String branchCode, 		//支店コード
											   String branchName, 		//支店名
											   String accountType, 		//口座種別
											   String accountNo, 		//口座番号
											   boolean isLineFeed, 		//行末フラグ
											   int lenRecord) {			//レコード長
		
		// Every record type here totals 118 characters before the line end when each value fits
		// its width and lenRecord is 0. In this record typeCode is appended unpadded, so 118 is
		// reached only when it is 2 characters long (116 fixed plus 2). For example,
		// 1+2+1+10+40+2+2+4+15+3+15+1+7+15 = 118.
		sb.append("1" 											//レコード区分 item1
				   + typeCode									//種別コード item2
				   + getSpace(codeType, 1) 						//コード区分 item3
				   + getSpace(companyCode, 10)					//会社コード item4
				   + getSpace(companyName, 40)					//会社名 item5
				   + getZero(payMonth, 2)						//支払月 item6
				   + getZero(payDay, 2)							//支払日 item7
				   + getSpace(bankCode, 4)						//金融機関コード item8
				   + getSpace(bankName, 15)					//金融機関名 item9
				   + getSpace(branchCode, 3)					//支店コード item10
				   + getSpace(branchName, 15)					//支店名 item11
				   + getSpace(accountType, 1)					//口座種別 item12
				   + getSpace(accountNo, 7)					//口座番号 item13
				   + getSpace("", 15 + lenRecord)				//予備
				  );
		// Both branches add exactly 2 characters, CR/LF or two spaces, so every record ends at 120
		// characters either way. Records built with false run together with no line break.
		if (isLineFeed) {
			sb.append("\r\n");	//CR/LF
		} else {
			sb.append(getSpace("", 2));
		}

		return sb;
	}

	/**
	 * 納入申告のヘッダーレコード（レコード区分「２」）を作成します。
	 * @param sb 追記先
	 * @param typeCode 種別コード
	 * @param codeType コード区分
	 * @param companyCode 会社コード
	 * @param branchCode 支店コード
	 * @param deadlineYear 納期限（年）
	 * @param deadlineMonth 納期限（月）
	 * @param deadlineDay 納期限（日）
	 * @param paymentYear 支払年
	 * @param paymentMonth 支払月
	 * @param companyName 会社名
	 * @param companyAddress 会社住所
	 * @param isLineFeed 行末を改行とする場合true、そうでない場合は空白2桁
	 * @param lenRecord 予備欄に加算する桁数
	 * @return 追記後のsb
	 */
	public static StringBuffer getResHeaderRecode(StringBuffer sb, 		//ＳＢ
												  String typeCode, 		//種別コード
												  String codeType, 		//コード区分
												  String companyCode, 	//会社コード
												  String branchCode, 	//支店コード
												  String deadlineYear, 	//納期限（年）
												  String deadlineMonth, //納期限（月）
												  String deadlineDay, 	//納期限（日）
												  String paymentYear,	//支払年
												  String paymentMonth,	//支払月
												  String companyName,	//会社名
												  String companyAddress,  //会社住所
												  boolean isLineFeed, 	//行末フラグ
												  int lenRecord) {		//レコード長
		
		// Here typeCode is zero-padded, unlike the other header. The widths are
		// 1+2+1+10+3+2+2+2+2+2+40+50+1 = 118 when lenRecord is 0.
		sb.append("2" 										//レコード区分
				+ getZero(typeCode, 2) 						//種別コード
				+ getZero(codeType, 1) 						//コード区分
				+ getZero(companyCode, 10) 					//会社コード
				+ getZero(branchCode, 3) 					//支店コード
				+ getZero(deadlineYear, 2) 					//納期限（年）
				+ getZero(deadlineMonth, 2)					//納期限（月）
				+ getZero(deadlineDay, 2)					//納期限（日）
				+ getZero(paymentYear, 2)					//支払年
				+ getZero(paymentMonth, 2)					//支払月
				+ getSpace(companyName, 40)					//会社名
				+ getSpace(companyAddress, 50)				//会社住所
				+ getSpace("", 1 + lenRecord)				//予備
				);
		if (isLineFeed) {
			sb.append("\r\n");								// CR/LF
		} else {
			sb.append(getSpace("", 2));
		}

		return sb;
	}

	/**
	 * 振込データレコード（レコード区分「２」）を作成します。
	 * @param sb 追記先
	 * @param bankCode 金融機関コード
	 * @param bankName 金融機関名
	 * @param branchCode 支店コード
	 * @param branchName 支店名
	 * @param accountType 口座種別
	 * @param accountNo 口座番号
	 * @param accountName 口座名義
	 * @param accountAmount 振込金額
	 * @param kCode 顧客コード1
	 * @param stationCode 顧客コード2
	 * @param isLineFeed 行末を改行とする場合true、そうでない場合は空白2桁
	 * @param lenRecord 予備欄に加算する桁数
	 * @return 追記後のsb
	 */
	public static StringBuffer getFBDataRecord(StringBuffer sb, 	// ＳＢ
											   String bankCode, 	// 金融機関コード
											   String bankName, 	// 金融機関名
											   String branchCode, 	// 支店コード
											   String branchName, 	// 支店名
											   String accountType, 	// 口座種別
											   String accountNo, 	// 口座番号
											   String accountName, 	// 口座名義
											   String accountAmount, // 振込金額
											   String kCode, 		// 顧客コード1
											   String stationCode, 	// 顧客コード2
											   boolean isLineFeed, 	// 行末フラグ
											   int lenRecord) { 	// レコード長
		// The widths are 1+4+15+3+15+4+1+7+30+10+1+10+10+7 = 118. The amount and both customer
		// codes are zero-padded on the left, and the rest are space-padded on the right.
		sb.append("2" // レコード区分
				+ getSpace(bankCode, 4) // 金融機関コード
				+ getSpace(bankName, 15) // 金融機関名
				+ getSpace(branchCode, 3) // 支店コード
				+ getSpace(branchName, 15) // 支店名
				+ getSpace("", 4) // 予備
				+ getSpace(accountType, 1) // 口座種別
				+ getSpace(accountNo, 7) // 口座番号
				+ getSpace(accountName, 30) // 口座名義
				+ getZero(accountAmount, 10) // 振込金額
				+ "0" // 新規コード
				+ getZero(kCode, 10) // 顧客コード1
				+ getZero(stationCode, 10) // 顧客コード2
				+ getSpace("", 7 + lenRecord) // 予備
				);

		if (isLineFeed) {
			sb.append("\r\n"); // CR/LF
		} else {
			sb.append(getSpace("", 2));
		}
		return sb;
	}

	/**
	 * 納入申告の市町村別データレコード（レコード区分「２」）を作成します。
	 * @param sb 追記先
	 * @param isLineFeed 行末を改行とする場合true、そうでない場合は空白2桁
	 * @param lenRecord 予備欄に加算する桁数
	 * @return 追記後のsb
	 */
	public static StringBuffer getResFBDataRecord(StringBuffer sb, 	// ＳＢ
			  String cityCode, 		// 市町村コード
			  String cityName,		// 市町村名
			  String designatedNumber, // 指定番号
			  String cityChanges, 	// 異動区分
			  String paymentCount, 	// (給与)処理対象者数
			  String paymentTax, 	// (給与)特別徴収金額
			  String retireCount, 	// (退職)処理対象者数
			  String retireTax,	 	// (退職)特別徴収金額
			  String totalCount, 		// 合計処理対象者数
			  String totalTax,		// 合計特別徴収金額
			  String cityRetireCount, 		// 市町村分退職者数
			  String cityPayAmount, 	// 市町村分支払金額
			  String cityTax, 		// 市町村分特別徴収金額
			  String prefectureTax, 		// 都道府県分特別徴収金額
			  boolean isLineFeed, 	// 行末フラグ
			  int lenRecord) { 	// レコード長
		// The widths are 1+6+15+15+1+5+9+5+9+5+9+3+10+9+9+7 = 118.
		sb.append("2" // レコード区分
				+ getZero(cityCode, 6) // 市町村コード
				+ getSpace(cityName, 15) // 市町村名
				+ getSpace(designatedNumber, 15) // 指定番号
				+ getZero(cityChanges, 1) // 異動区分
				+ getZero(paymentCount, 5) // (給与)処理対象者数
				+ getZero(paymentTax, 9) // (給与)特別徴収金額
				+ getZero(retireCount, 5) // (退職)処理対象者数
				+ getZero(retireTax, 9) // (退職)特別徴収金額
				+ getZero(totalCount, 5) // 合計処理対象者数
				+ getZero(totalTax, 9) // 合計特別徴収金額
				+ getZero(cityRetireCount, 3) // 市町村分退職者数
				+ getZero(cityPayAmount, 10) // 市町村分支払金額
				+ getZero(cityTax, 9) // 市町村分特別徴収金額
				+ getZero(prefectureTax, 9) // 都道府県分特別徴収金額
				+ getSpace("", 7 + lenRecord) // 予備
				);
		if (isLineFeed) {
			sb.append("\r\n"); // CR/LF
		} else {
			sb.append(getSpace("", 2));
		}
		return sb;
	}

	/**
	 * 納入申告のトレーラーレコード（レコード区分「８」）を作成します。
	 * @param sb 追記先
	 * @param isLineFeed 行末を改行とする場合true、そうでない場合は空白2桁
	 * @param lenRecord 予備欄に加算する桁数
	 * @return 追記後のsb
	 */
	public static StringBuffer getResTrailerRecord(StringBuffer sb, 	// ＳＢ
			  					String totalPayCount, 		// (給与)人員合計
			  					String totalPayTax,		// (給与)金額合計
			  					String totalRetCount, 	// (退職)人員合計
			  					String totalRetTax, 	// (退職)金額合計
			  					String totalCount, 	// 人員総合計
			  					String totalTax, 	// 金額総合計
			  					boolean isLineFeed, 	// 行末フラグ
			  					int lenRecord) { 	// レコード長
		// The widths are 1+7+11+7+11+7+11+63 = 118.
		sb.append("8" // レコード区分
				+ getZero(totalPayCount, 7) // (給与)人員合計
				+ getZero(totalPayTax, 11) // (給与)金額合計
				+ getZero(totalRetCount, 7) // (退職)人員合計
				+ getZero(totalRetTax, 11) // (退職)金額合計
				+ getZero(totalCount, 7) // 人員総合計
				+ getZero(totalTax, 11) // 金額総合計
				+ getSpace("", 63 + lenRecord) // 予備
				);

		if (isLineFeed) {
			sb.append("\r\n"); // CR/LF
		} else {
			sb.append(getSpace("", 2));
		}

		return sb;
	}

	/**
	 * トレーラーレコード（レコード区分「８」）を作成します。
	 * @param sb 追記先
	 * @param total 合計件数
	 * @param amount 合計金額
	 * @param isLineFeed 行末を改行とする場合true、そうでない場合は空白2桁
	 * @param lenRecord 予備欄に加算する桁数
	 * @return 追記後のsb
	 */
	public static StringBuffer getTrailerRecord(StringBuffer sb, 	// ＳＢ
							String total,			//合計件数６桁
							String amount, 			//合計金額１２桁
							boolean isLineFeed,		//行末フラグ
		  					int lenRecord) {		// レコード長

		// The widths are 1+6+12+99 = 118.
		sb.append("8" 								//レコード区分
				+ getZero(total, 6) 				//合計件数を６桁に
				+ getZero(amount, 12) 				//合計金額を１２桁に
				+ getSpace("", 99 + lenRecord) 		//予備
				);

		if (isLineFeed) {
			sb.append("\r\n");//CR/LF
		} else {
			sb.append(getSpace("", 2));
		}

		return sb;
	}

	/**
	 * エンドレコード（レコード区分「９」）を作成します。
	 * @param sb 追記先
	 * @param isLineFeed 行末を改行とする場合true、そうでない場合は空白2桁
	 * @param lenRecord 予備欄に加算する桁数
	 * @return 追記後のsb
	 */
	public static StringBuffer getEndRecord(StringBuffer sb, boolean isLineFeed, int lenRecord) {
		// 1+117 = 118, matching the length of the data records. lenRecord widens the filler the
		// same way in every record type, so all records in one file stay equal in length.
		sb.append("9" + getSpace("", 117 + lenRecord)); //予備
		if (isLineFeed) {
			sb.append("\r\n");
		} else {
			sb.append(getSpace("", 2));
		}
		return sb;
	}
	/**
	 * 納入申告のエンドレコード（レコード区分「９」）を作成します。
	 * @param sb 追記先
	 * @param isLineFeed 行末を改行とする場合true、そうでない場合は空白2桁
	 * @param lenRecord 予備欄に加算する桁数
	 * @return 追記後のsb
	 */
	public static StringBuffer getResEndRecord(StringBuffer sb, boolean isLineFeed, int lenRecord) {
		// This is identical to getEndRecord: the "9" is followed by 117+lenRecord spaces.
		sb.append("9" + getSpace("", 117 + lenRecord));//予備
		if (isLineFeed) {
			sb.append("\r\n");
		} else {
			sb.append(getSpace("", 2));
		}

		return sb;
	}
	/**
	 * 文字列の右側を空白で埋めて指定桁数にします（指定桁数を超える場合はそのまま）。
	 * @param wspace 　文字列
	 * @param i		桁数
	 * @return 文字列
	 */
	public static String getSpace(String wspace, int i) {
		// Width is counted in Java chars, not bytes. A full-width character such as 会 counts as 1,
		// so the encoded byte length can exceed i. A value longer than i is returned whole and
		// lengthens the record. A null value throws NullPointerException. A zero or negative i
		// returns the value unchanged, so a negative lenRecord can shrink the filler down to "".
		// For example, getSpace("AB", 5) returns "AB   ".
		int lenString = 0;

		String targetString = "";
		
		//長さチェック
		lenString = i - wspace.length();
		//不足分のみ空白を作成
		
		if (lenString > 0) {

			// String concatenation in a loop costs time that grows with the square of the
			// shortfall. That is acceptable only because the widths here are small.
			for (int w = 0; w < lenString; w++) {
				targetString += " ";
			}
		}
		// Padding is appended after the value, so text is left-aligned.
		return wspace+targetString;
	}
	
	/**
	 * 文字列の左側を0で埋めて指定桁数にします（指定桁数を超える場合はそのまま）。
	 * @param wspace 　文字列
	 * @param i		桁数
	 * @return 文字列
	 */
	public static String getZero(String wspace, int i) {
		// The value is not checked to be numeric. A sign or spaces are kept as given and padded
		// like digits. An oversized value is not truncated, and null throws NullPointerException.
		// For example, getZero("123", 6) returns "000123", and getZero("1234567", 6) returns
		// "1234567" unchanged.
		int lenString = 0;
		
		String targetString = "";
		//長さチェック
		lenString = i - wspace.length();
		//不足分のみ0を作成
		
		if (lenString > 0) {
			
			for (int w = 0; w < lenString; w++) {
				targetString += "0";
			}
		}
		// Zeros are prepended, so numbers are right-aligned.
		return targetString+wspace;
	}
}
