/*
 * Forwards each clicked article to the presenter's onArticleClick through function delegation.
 */
package com.jalnenix.fiba.screen.medialist

import io.swagger.client.model.Article

class ArticleClickHandler(delegatedTo: MediaListContract.Presenter) : (Article) -> Unit by
        delegatedTo::onArticleClick
