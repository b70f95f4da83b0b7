package responses

/** The kinds of response returned to the calling app. */
typealias AppResponseType = appresponse.AppResponseType
