/*
 * Names two recognition modes, ENROL and IDENTIFY, with no other members.
 */
package app.recognition

enum class RecognitionMode { ENROL, IDENTIFY }
