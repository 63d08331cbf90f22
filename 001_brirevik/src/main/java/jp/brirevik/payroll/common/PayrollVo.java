package jp.brirevik.payroll.common;

import jp.brirevik.common.common.BaseVo;

/**
 * The serialVersionUID keeps sessions serialized with this class readable; change it only if the
 * serialized form changes.
 */
public class PayrollVo extends BaseVo {
	private static final long serialVersionUID = -2887585326696702206L;
}
