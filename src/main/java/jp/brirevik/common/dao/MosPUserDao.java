/*
 * Reads and updates user rows through the statement, result set, cnt and index state inherited
 * from CmUserDao. Each filtered query resets index to 1 and builds SQL from the inherited select
 * text plus a local WHERE clause. It then prepares the statement, binds placeholders in clause
 * order and executes. Rows are turned into CmUserDto objects with mapping, and the result set and
 * statement are released in finally. The static builders return K_CODE sub-queries over CM_USER
 * that callers embed and bind themselves. Except findAllMosPUser and findForRegistered, every read
 * here leaves out USER_ID 'admin'.
 */
package jp.brirevik.common.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/***
 * MosPで必要なユーザを抽出・更新するDAO<br>
 * SQLを独自に構文を作成するため、
 * 動的変数が追加された場合はこのクラスにて処理を追加する
 */
public class MosPUserDao extends CmUserDao {
	
	public MosPUserDao(){
	}

	/**
	 * Chains to the no-argument constructor before handing all five arguments to the inherited
	 * initDao.
	 */
	public MosPUserDao(Properties cfg,
			String session,
			CmAspUserDto aspDto,
			CmUserDto dto,
			Connection con){
		this();
		this.initDao(cfg, session, aspDto, dto, con);
	}
	
	/***
	 * 結果セットの全行をCmUserDtoに変換
	 * @return CmUserDtoのリスト
	 * @throws SQLException
	 */
	private List<CmUserDto> mappingAll() throws SQLException{
		// Starts empty, so a query with no matching rows yields an empty list, never null.
		List<CmUserDto> all = new ArrayList<CmUserDto>();
		// Each next() advances the shared rs cursor before mapping reads the row; the result set
		// is consumed to its end.
		while ( rs.next() ) {
			all.add(mapping());
		}
		return all;
	}
	
	/***
	 * 結果セットの現在行をCmUserDtoに変換
	 * @return CmUserDto
	 * @throws SQLException
	 */
	private CmUserDto mapping()
         throws SQLException {
    	// Reads the row the cursor already points at, so callers must have called rs.next() and
    	// got true first; getInt turns a SQL NULL in DATA_LEVEL or DELETE_FLAG into 0.
    	CmUserDto dto = new CmUserDto();
        dto.setUserId        (rs.getString ("USER_ID"));
        dto.setPassword      (rs.getString ("PASSWORD"));
        dto.setKCode         (rs.getString ("K_CODE"));
        dto.setUserName      (rs.getString ("USER_NAME"));
        dto.setAuthority     (rs.getString ("AUTHORITY"));
        dto.setDataLevel     (rs.getInt    ("DATA_LEVEL"));
        dto.setChangePass    (rs.getDate   ("CHANGE_PASS"));
        dto.setDeleteFlag    (rs.getInt    ("DELETE_FLAG"));
        mappingCommonInfo(dto);
        return dto;
    }
    
	public List<CmUserDto> findAllMosPUser() throws SQLException, IllegalAccessException, NoSuchFieldException{
		try {
    		// No local WHERE clause is added, so 'admin' and rows with any DELETE_FLAG are not
    		// filtered here, and no parameter is bound.
    		String query = getSelectQuery(this.getClass()) + getOrderForKey(this.getClass());
			prepareStatement(query);
			executeQuery();
			List<CmUserDto> allMosPUser = mappingAll();
			return allMosPUser;
		} catch (SQLException e) {
			throw e;
		} finally {
			// Release runs on success and failure alike, so the inherited result set and statement
			// are freed before the next call reuses them.
			releaseResultSet();
			releasePreparedStatement();
        }
	}
	
	/***
	 * 独自の検索条件を含む抽出(ユーザIDが'admin'ユーザ以外を抽出する<br>
	 * @throws SQLException
	 */
	public List findForCondition(String userId, String userName, String mospAuthority, String deleteFlag) throws SQLException, IllegalAccessException, NoSuchFieldException{
        // Reset first because setParam(index++) numbers placeholders from 1; a value left from an
        // earlier call would shift every binding.
        index = 1;
        StringBuffer sb = new StringBuffer();
        sb.append("WHERE ");
        sb.append( "USER_ID" );
        sb.append( " <> 'admin' AND ");
        sb.append( "USER_ID" );
        sb.append( " LIKE ? AND " );
        sb.append( "USER_NAME" );
        sb.append( " LIKE ? " );
        // An empty string means no authority filter, and the same test guards the binding below so
        // the count of ? marks and bound values stays equal; a null argument throws
        // NullPointerException here.
        if(!mospAuthority.equals("")){
        	sb.append("AND ");
            sb.append( "AUTHORITY" );
            sb.append( " = ? " );
        }
        // Same pairing rule as the authority filter: this test and the one guarding the binding
        // must change together.
        if(!deleteFlag.equals("")){
        	sb.append("AND ");
            sb.append( "DELETE_FLAG" );
            sb.append( " = ? " );
        }
        
        try {
        	// The WHERE text sits between the inherited select and the ORDER BY part, so it must
        	// start with WHERE and end with a space.
        	String query = getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass()) ;
    		prepareStatement(query);
    		//入力されたユーザIDを<前方一致>検索条件にする
    		setParam(index++, userId + "%");
    		//入力されたユーザ名を<部分一致>検索条件にする
    		setParam(index++, "%" + userName + "%");
            // Example: authority "" and deleteFlag "1" binds three values, userId+"%" at 1,
            // "%"+userName+"%" at 2 and the int 1 at 3.
            if( !mospAuthority.equals("")){
            	setParam(index++, mospAuthority );
            }
            if (!deleteFlag.equals("")) {
            	// Bound as an int, so a non-numeric flag such as "x" throws NumberFormatException
            	// after the statement is prepared; finally still releases it.
            	setParam(index++, Integer.parseInt(deleteFlag));
			}
            executeQuery();
            List listMosPUser = mappingAll();
            return listMosPUser;
        } catch (SQLException e) {
            throw e;
        } finally {
            releaseResultSet();
            releasePreparedStatement();
        }
    }
	
	/***
	 * 独自の検索条件を含む抽出(ユーザIDが一致)削除フラグ無しのもの<br>
	 * @throws SQLException
	 */
	public CmUserDto findForRegistered(String userId) throws SQLException, IllegalAccessException, NoSuchFieldException{
		try {
	        index = 1;
	        StringBuffer sb = new StringBuffer();
	        sb.append("WHERE ");
	        sb.append( "USER_ID" );
	        // The raw userId is bound with no % added, so this matches exactly unless the value
	        // itself holds % or _ wildcards.
	        sb.append( " LIKE ? " );
	        sb.append( " AND ");
	        sb.append( "DELETE_FLAG" );
	        // Only rows with DELETE_FLAG 0 count as registered; the literal needs no binding, so
	        // index ends at 2.
	        sb.append( " = 0 " );
    		String query = getSelectQuery(this.getClass()) + sb.toString();
			prepareStatement(query);
			setParam(index++, userId);
			executeQuery();
			CmUserDto dto = null;
			// Only the first row is mapped; with no match the method returns null rather than
			// throwing.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
        }
	}
	
	/***
	 * 論理削除を含む全件で、K_Codeが一致するもの('admin'以外)を抽出<br>
	 * @param kCode
	 * @return CmUserDto
	 * @throws SQLException
	 */
	public CmUserDto findForKCode(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException{
		try {
	        index = 1;
	        StringBuffer sb = new StringBuffer();
	        sb.append("WHERE ");
	        sb.append( "K_CODE" );
	        sb.append( " = ? " );
	        sb.append( " AND ");
	        sb.append( "USER_ID" );
	        sb.append( " <> 'admin'");
    		// Unlike findForRegistered, no DELETE_FLAG test is added, so logically deleted users
    		// are found too; the key order decides which row comes first when several share the
    		// code.
    		String query = getSelectQuery(this.getClass()) + sb.toString() + getOrderForKey(this.getClass());
			prepareStatement(query);
			setParam(index++, kCode);
			executeQuery();
			CmUserDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
        }
	}
	
	 /***
     * 主キーに基づき自身をアップデートし件数を返す
     *
     * @param dto 更新するユーザ情報
     * @return アップデートした行数
     * @throws SQLException, IllegalAccessException, NoSuchFieldException, MospException
     */
    public int update(CmUserDto dto, boolean needLog) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
        try {
        	// Reset before binding: setParams fills positions 1 to 8 plus the common columns, and
        	// the user ID follows as the last placeholder.
        	index = 1;
        	prepareStatement(getUpdateQuery(this.getClass()));
            // false is passed as isInsert, so the common parameters are set for an update, not an
            // insert.
            setParams(dto, false);
            setParam(index++, dto.getUserId());

            executeUpdate(needLog);
            chkUpdate(1);
            // cnt is returned only after chkUpdate(1) completes.
            return cnt;
        } catch (SQLException e){
            throw e;
        } finally {
            releaseResultSet();
            releasePreparedStatement();
        }
    }

	private void setParams(CmUserDto dto, boolean isInsert)
        throws SQLException {
        // JDBC placeholders are positional, so this order must match the column order of the query
        // from getUpdateQuery; a new column needs its setParam at the same position.
        setParam(index++, dto.getUserId());
        setParam(index++, dto.getPassword());
        setParam(index++, dto.getKCode());
        setParam(index++, dto.getUserName());
        setParam(index++, dto.getAuthority());
        setParam(index++, dto.getDataLevel());
        setParam(index++, dto.getChangePass());
        setParam(index++, dto.getDeleteFlag());
        setCommonParams(isInsert);
    }

    /**
     * Returns text with one LIKE placeholder for K_CODE; the caller binds it and adds any %
     * itself, and the leading space lets it follow other SQL directly.
     */
    public static String getSearchKCodeSubQuery(){
    	StringBuffer sb = new StringBuffer();
    	sb.append(" SELECT ");
    	sb.append( "K_CODE" );
    	sb.append(" FROM ");
    	sb.append( "CM_USER" );
    	sb.append(" WHERE ");
    	sb.append( "USER_ID" );
    	sb.append(" <> 'admin'");
    	sb.append(" AND ");
    	sb.append( "K_CODE" );
    	sb.append(" LIKE ? ");
    	
    	return sb.toString();
    }
    
    /**
     * Same shape as the K_CODE builder but matches USER_NAME, still returning K_CODE values.
     */
    public static String getSearchKNameSubQuery(){
    	StringBuffer sb = new StringBuffer();
    	sb.append(" SELECT ");
    	sb.append( "K_CODE" );
    	sb.append(" FROM ");
    	sb.append( "CM_USER" );
    	sb.append(" WHERE ");
    	sb.append( "USER_ID" );
    	sb.append(" <> 'admin'");
    	sb.append(" AND ");
    	sb.append( "USER_NAME" );
    	sb.append(" LIKE ? ");
    	
    	return sb.toString();
    }
    
    /**
     * Exact match on AUTHORITY with one placeholder for the caller to bind.
     */
    public static String getSearchAuthoritySubQuery(){
    	StringBuffer sb = new StringBuffer();
    	//SELECT K_CODE
    	sb.append(" SELECT ");
    	sb.append( "K_CODE" );
        //FROM CM_USER
    	sb.append(" FROM ");
    	sb.append( "CM_USER" );
    	//WHERE
    	sb.append(" WHERE ");
    	//USER_ID <> admin
    	sb.append( "USER_ID" );
    	sb.append(" <> 'admin'");
    	//AND
    	sb.append(" AND ");
    	//AUTHORITY = ?
    	sb.append( "AUTHORITY" );
    	sb.append(" = ? ");
    	return sb.toString();
    }
    
    /**
     * Takes two AUTHORITY values; the parentheses keep the OR inside, so the admin exclusion
     * covers both, while without them rows matching the second value would include 'admin'.
     */
    public static String getSearchApprovalSubQuery(){
    	StringBuffer sb = new StringBuffer();
    	//SELECT K_CODE
    	sb.append(" SELECT ");
    	sb.append( "K_CODE" );
        //FROM CM_USER
    	sb.append(" FROM ");
    	sb.append( "CM_USER" );
    	//WHERE
    	sb.append(" WHERE ");
    	//USER_ID <> admin
    	sb.append( "USER_ID" );
    	sb.append(" <> 'admin'");
    	//AND
    	sb.append(" AND ");
    	//(
    	sb.append(" ( ");
    	//AUTHORITY = ?
    	sb.append( "AUTHORITY" );
    	sb.append(" = ? ");
    	//OR
    	sb.append(" OR ");
    	//AUTHORITY = ?
    	sb.append( "AUTHORITY" );
    	sb.append(" = ? ");
    	//)
    	sb.append(" ) ");
    	return sb.toString();
    }
    
    /**
     * Matches users whose DATA_LEVEL is at most the bound value; binding 3 returns the K_CODE of
     * every non-admin user with level 3 or lower.
     */
    public static String getSearchDataLevelSubQuery(){
    	StringBuffer sb = new StringBuffer();
    	//SELECT K_CODE
    	sb.append(" SELECT ");
    	sb.append( "K_CODE" );
        //FROM CM_USER
    	sb.append(" FROM ");
    	sb.append( "CM_USER" );
    	//WHERE
    	sb.append(" WHERE ");
    	//USER_ID <> admin
    	sb.append( "USER_ID" );
    	sb.append(" <> 'admin'");
    	//AND
    	sb.append(" AND ");
    	//DATA_LEVEL <= ?
    	sb.append( "DATA_LEVEL" );
    	sb.append(" <= ? ");
    	return sb.toString();
    }

}
