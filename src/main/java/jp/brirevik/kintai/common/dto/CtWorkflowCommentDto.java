/*
 * Serializable holder for one workflow comment record. Each of its six fields defaults to 0 or the
 * empty string and is read and written through a matching getter and setter. The setters assign
 * what they receive with no validation and no cross-field checks, so callers fill the object from
 * a data source and pass it on.
 */
package jp.brirevik.kintai.common.dto;

import jp.brirevik.common.common.BaseDto;

public class CtWorkflowCommentDto
        extends BaseDto {

    /**
     * commentid and workflow are long, so identifiers beyond the int range fit without overflow.
     */
    private long   commentid     = 0;
    private long   workflow      = 0;
    private String kcode         = "";
    private String target        = "";
    private String authorcomment = "";
    private int    deleteflag    = 0;

    private static final long serialVersionUID = 3241604511136459731L;

    public long getCommentId() {
        return commentid;
    }

    public long getWorkflow() {
        return workflow;
    }

    public String getKCode() {
        return kcode;
    }

    public String getTarget() {
        return target;
    }

    public String getAuthorComment() {
        return authorcomment;
    }

    public int getDeleteFlag() {
        return deleteflag;
    }

    public void setCommentId(long _commentid) {
        commentid = _commentid;
    }

    public void setWorkflow(long _workflow) {
        workflow = _workflow;
    }

    public void setKCode(String _kcode) {
        kcode = _kcode;
    }

    public void setTarget(String _target) {
        target = _target;
    }

    public void setAuthorComment(String _authorcomment) {
        authorcomment = _authorcomment;
    }

    public void setDeleteFlag(int _deleteflag) {
        deleteflag = _deleteflag;
    }

}
