package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NoteIssueModel, under the name some of its callers use.
 */
public interface NoteIssueContract extends NoteIssueModel {
}
