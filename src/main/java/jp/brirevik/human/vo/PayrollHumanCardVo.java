/*
 * Base for payroll person-card views. The constructor uses the class name as the view path and
 * turns on direct script output, and setSubTitle adds one menu entry.
 */
package jp.brirevik.human.vo;

public abstract class PayrollHumanCardVo extends HumanCardVo {
	
	
	
	protected PayrollHumanCardVo(){
		setViewPath( getClassName() );
		this.needDirectJs = true;
	}

	@Override
	protected void setSubTitle() {
		super.setSubTitle();
		
		subTitle	= "\u3000";
		
		aryMenu	= new String[1][2];
		aryMenu[0][0]	= "H1910";
		aryMenu[0][1]	= getName("C_MENU") + getName("C_TO");
		
	}
	

	/* (非 Javadoc)
	 * @see jp.brirevik.common.MosPVo#getDirectJs(java.lang.Class)
	 */
	@Override
	public String getDirectJs(Class<?> subClass)throws IllegalAccessException {
		return super.getDirectJs(subClass);
	}
}
