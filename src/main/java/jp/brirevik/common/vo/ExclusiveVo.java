package jp.brirevik.common.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 排他VO。<br>
 */
public class ExclusiveVo implements Serializable {
	
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long	serialVersionUID	= -118928899192891261L;
	/**
	 * 排他種類。<br>
	 */
	private int					exclusiveType;
	/**
	 * 使用ユーザコード。(非null)<br>
	 */
	private String				userId;
	/**
	 * ターゲット。(非null)<br>
	 * 人事データの場合は職員コード。<br>
	 */
	private String				target;
	/**
	 * 日付。(非null)
	 */
	private Date				date;
	
	
	/**
	 * コンストラクタ。
	 * @param exclusiveType 排他種類
	 * @param userId        システムユーザコード
	 * @param target        ターゲット
	 */
	public ExclusiveVo(int exclusiveType, String userId, String target) {
		//排他種類
		this.exclusiveType = exclusiveType;
		//使用ユーザ
		this.userId = userId == null ? "" : userId;
		//ターゲット
		this.target = target == null ? "" : target;
		//日付
		date = new Date();
	}
	
	
	/**
	 * @return exclusiveType
	 */
	public int getExclusiveType() {
		return exclusiveType;
	}
	
	/**
	 * @return userId
	 */
	public String getUserId() {
		// Never null: the constructor turns a null user code into an empty string.
		return userId;
	}
	
	/**
	 * @return target
	 */
	public String getTarget() {
		// Never null: a null target becomes an empty string.
		return target;
	}
	
	/**
	 * @return date
	 */
	public Date getDate() {
		// Returns a copy, so callers cannot move the time stamp taken when this instance was
		// built.
		return (Date)date.clone();
	}
}
