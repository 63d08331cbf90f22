package jp.brirevik.common.common;

import java.util.List;

import org.apache.commons.fileupload.FileItem;

/**
 * ファイルアップロードの共通処理。<br>
 */
public final class FileUploadUtility {
	
	/**
	 * コンストラクタ。<br>
	 * 静的クラスであるため使用禁止。
	 */
	private FileUploadUtility() {
		// 処理無し
	}
	
	/**
	 * マルチパートのパラメータリストから、指定フィールド名のアップロードファイルを取得する。<br>
	 * @param params パラメータリスト(FileItemのリスト)
	 * @param fieldName フィールド名
	 * @return アップロードファイル(無い場合はnull)
	 * @throws MospException パラメータリストにFileItem以外が含まれる場合
	 */
	public static FileItem getMultipartFile(List<?> params, String fieldName) throws MospException {
		if (params == null) {
			return null;
		}
		for (Object obj : params) {
			// Any element that is not a FileItem aborts the whole lookup, even if a matching file
			// item appears later in the list.
			if (!(obj instanceof FileItem)) {
				throw new MospException(1001, "アップロード情報が不正です。");
			}
			FileItem item = (FileItem) obj;
			// ファイル項目で名前が一致するもの
			if (!item.isFormField() && item.getFieldName().equals(fieldName)) {
				// The first file item with this field name wins; later items with the same name
				// are ignored.
				return item;
			}
		}
		return null;
	}
	
}
